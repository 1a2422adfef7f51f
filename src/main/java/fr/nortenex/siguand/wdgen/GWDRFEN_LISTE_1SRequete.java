/*
 * Describes one single-table query twice: as SQL text and as a clause tree. The query selects
 * seven columns of poidetail for rows whose LangueNumWD equals the parameter ParamLangueNumWD. The
 * framework base class calls these methods. initArbre builds Select, From, Where and Limit clauses
 * and adds them to one Requete in that order. getNomFichier and getAliasFichier expose the query's
 * only file by index.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_LISTE_1SRequete extends WDDescRequeteWDR
{

  public String getNomLogique()
  {
    return "FEN_LISTE_1$Requête";
  }

  public String getCodeSQLOriginal()
  {
    // The placeholder here carries a #0 suffix, while the Where expression built in initArbre
    // writes it as {ParamLangueNumWD}. Both point to the Parametre named ParamLangueNumWD.
    return " SELECT  poidetail.LangueNumWD AS LangueNumWD,\t poidetail.IDlespoi AS IDlespoi,\t poidetail.NumDetail AS NumDetail,\t poidetail.LeTitre AS LeTitre,\t poidetail.SouTi AS SouTi,\t poidetail.LienHTTP AS LienHTTP,\t poidetail.Comment AS Comment  FROM  poidetail  WHERE   poidetail.LangueNumWD = {ParamLangueNumWD#0}";
  }

  public Requete initArbre() throws WDInvalidSQLException
  {
    // Each selected column is a Rubrique whose name and alias are the same, with file and file
    // alias both poidetail. Columns are added to the Select in the same order as the SQL text
    // lists them.
    WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    WDDescRequeteWDR.Rubrique rub_LangueNumWD = new WDDescRequeteWDR.Rubrique();
    rub_LangueNumWD.setNom("LangueNumWD");
    rub_LangueNumWD.setAlias("LangueNumWD");
    rub_LangueNumWD.setNomFichier("poidetail");
    rub_LangueNumWD.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_LangueNumWD);
    WDDescRequeteWDR.Rubrique rub_IDlespoi = new WDDescRequeteWDR.Rubrique();
    rub_IDlespoi.setNom("IDlespoi");
    rub_IDlespoi.setAlias("IDlespoi");
    rub_IDlespoi.setNomFichier("poidetail");
    rub_IDlespoi.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_IDlespoi);
    WDDescRequeteWDR.Rubrique rub_NumDetail = new WDDescRequeteWDR.Rubrique();
    rub_NumDetail.setNom("NumDetail");
    rub_NumDetail.setAlias("NumDetail");
    rub_NumDetail.setNomFichier("poidetail");
    rub_NumDetail.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_NumDetail);
    WDDescRequeteWDR.Rubrique rub_LeTitre = new WDDescRequeteWDR.Rubrique();
    rub_LeTitre.setNom("LeTitre");
    rub_LeTitre.setAlias("LeTitre");
    rub_LeTitre.setNomFichier("poidetail");
    rub_LeTitre.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_LeTitre);
    WDDescRequeteWDR.Rubrique rub_SouTi = new WDDescRequeteWDR.Rubrique();
    rub_SouTi.setNom("SouTi");
    rub_SouTi.setAlias("SouTi");
    rub_SouTi.setNomFichier("poidetail");
    rub_SouTi.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_SouTi);
    WDDescRequeteWDR.Rubrique rub_LienHTTP = new WDDescRequeteWDR.Rubrique();
    rub_LienHTTP.setNom("LienHTTP");
    rub_LienHTTP.setAlias("LienHTTP");
    rub_LienHTTP.setNomFichier("poidetail");
    rub_LienHTTP.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_LienHTTP);
    // Unlike the SQL text, which selects Comment, this column's name and alias are set in upper
    // case as COMMENT.
    WDDescRequeteWDR.Rubrique rub_Comment = new WDDescRequeteWDR.Rubrique();
    rub_Comment.setNom("COMMENT");
    rub_Comment.setAlias("COMMENT");
    rub_Comment.setNomFichier("poidetail");
    rub_Comment.setAliasFichier("poidetail");
    varSelect.ajouterElement(rub_Comment);
    // The single From entry uses the same file name and alias that every column above points to.
    // It is also what index 0 returns from getNomFichier and getAliasFichier.
    WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fic_poidetail = new WDDescRequeteWDR.Fichier();
    fic_poidetail.setNom("poidetail");
    fic_poidetail.setAlias("poidetail");
    varFrom.ajouterElement(fic_poidetail);
    WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);
    // Unlike the Select columns, the condition column is named with its table prefix. Operands are
    // added left to right: first the column, then the parameter.
    WDDescRequeteWDR.Expression expr__1 = new WDDescRequeteWDR.Expression(9, "=", "poidetail.LangueNumWD = {ParamLangueNumWD}");
    WDDescRequeteWDR.Rubrique rub_LangueNumWD_1 = new WDDescRequeteWDR.Rubrique();
    rub_LangueNumWD_1.setNom("poidetail.LangueNumWD");
    rub_LangueNumWD_1.setAlias("LangueNumWD");
    rub_LangueNumWD_1.setNomFichier("poidetail");
    rub_LangueNumWD_1.setAliasFichier("poidetail");
    expr__1.ajouterElement(rub_LangueNumWD_1);
    WDDescRequeteWDR.Parametre param_ParamLangueNumWD = new WDDescRequeteWDR.Parametre();
    param_ParamLangueNumWD.setNom("ParamLangueNumWD");
    expr__1.ajouterElement(param_ParamLangueNumWD);
    WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(expr__1);
    varReqSelect.ajouterClause(varWhere);
    // The Limit clause is added last, with its type, record count and offset all set to zero.
    WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);
    return varReqSelect;
  }

  /**
   * Index 0 is the only file. Any other index, including a negative one, falls to the default
   * branch and returns null.
   */
  public String getNomFichier(int _nIndex)
  {
    switch(_nIndex){
      case 0 :
        return "poidetail";
      default :
        return null;
    }
  }

  /**
   * Gives the same result as getNomFichier, because the file's alias equals its name.
   */
  public String getAliasFichier(int _nIndex)
  {
    switch(_nIndex){
      case 0 :
        return "poidetail";
      default :
        return null;
    }
  }

}
