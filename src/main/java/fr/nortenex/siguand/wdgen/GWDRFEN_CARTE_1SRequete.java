/*
 * Describes a stored query over poidetail through three things: its logical name, its SQL text,
 * and a clause tree built by initArbre that mirrors that text. The query selects seven detail
 * columns for the rows whose LangueNumWD equals the ParamLangueNumWD parameter. getNomFichier and
 * getAliasFichier report poidetail, the one file the query reads, at index 0.
 */
package fr.nortenex.siguand.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_CARTE_1SRequete extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "FEN_CARTE_1$Requête";
	}

	public String getCodeSQLOriginal()
	{
		// The WHERE condition in this text matches the Expression built in initArbre, so a change
		// to one should be made in the other.
		return " SELECT  poidetail.LangueNumWD AS LangueNumWD,\t poidetail.IDlespoi AS IDlespoi,\t poidetail.NumDetail AS NumDetail,\t poidetail.LeTitre AS LeTitre,\t poidetail.SouTi AS SouTi,\t poidetail.LienHTTP AS LienHTTP,\t poidetail.Comment AS Comment  FROM  poidetail  WHERE   poidetail.LangueNumWD = {ParamLangueNumWD#0}";
	}

	/**
	 * Builds a fresh tree on every call, appending the SELECT, FROM, WHERE and LIMIT clauses to a
	 * Requete in that order. Each Rubrique names a column, its alias, its file and that file's
	 * alias, and the file is poidetail in every case.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT
		Select varSelect = new Select();
		varSelect.setType(1);
		Rubrique rub_LangueNumWD = new Rubrique();
		rub_LangueNumWD.setNom("LangueNumWD");
		rub_LangueNumWD.setAlias("LangueNumWD");
		rub_LangueNumWD.setNomFichier("poidetail");
		rub_LangueNumWD.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_LangueNumWD);
		Rubrique rub_IDlespoi = new Rubrique();
		rub_IDlespoi.setNom("IDlespoi");
		rub_IDlespoi.setAlias("IDlespoi");
		rub_IDlespoi.setNomFichier("poidetail");
		rub_IDlespoi.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_IDlespoi);
		Rubrique rub_NumDetail = new Rubrique();
		rub_NumDetail.setNom("NumDetail");
		rub_NumDetail.setAlias("NumDetail");
		rub_NumDetail.setNomFichier("poidetail");
		rub_NumDetail.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_NumDetail);
		Rubrique rub_LeTitre = new Rubrique();
		rub_LeTitre.setNom("LeTitre");
		rub_LeTitre.setAlias("LeTitre");
		rub_LeTitre.setNomFichier("poidetail");
		rub_LeTitre.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_LeTitre);
		Rubrique rub_SouTi = new Rubrique();
		rub_SouTi.setNom("SouTi");
		rub_SouTi.setAlias("SouTi");
		rub_SouTi.setNomFichier("poidetail");
		rub_SouTi.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_SouTi);
		Rubrique rub_LienHTTP = new Rubrique();
		rub_LienHTTP.setNom("LienHTTP");
		rub_LienHTTP.setAlias("LienHTTP");
		rub_LienHTTP.setNomFichier("poidetail");
		rub_LienHTTP.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_LienHTTP);
		Rubrique rub_COMMENT = new Rubrique();
		rub_COMMENT.setNom("COMMENT");
		rub_COMMENT.setAlias("COMMENT");
		rub_COMMENT.setNomFichier("poidetail");
		rub_COMMENT.setAliasFichier("poidetail");
		varSelect.ajouterElement(rub_COMMENT);
		// FROM
		From varFrom = new From();
		Fichier fic_poidetail = new Fichier();
		fic_poidetail.setNom("poidetail");
		fic_poidetail.setAlias("poidetail");
		varFrom.ajouterElement(fic_poidetail);
		// REQUETE
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Expression
		Expression expression = new Expression(9, "=",
				"poidetail.LangueNumWD = {ParamLangueNumWD}");
		Rubrique rub_LangueNumWD_1 = new Rubrique();
		rub_LangueNumWD_1.setNom("poidetail.LangueNumWD");
		rub_LangueNumWD_1.setAlias("LangueNumWD");
		rub_LangueNumWD_1.setNomFichier("poidetail");
		rub_LangueNumWD_1.setAliasFichier("poidetail");
		expression.ajouterElement(rub_LangueNumWD_1);
		// Only the parameter's name is set here; this class binds no value to it.
		Parametre param_ParamLangueNumWD = new Parametre();
		param_ParamLangueNumWD.setNom("ParamLangueNumWD");
		expression.ajouterElement(param_ParamLangueNumWD);
		// WHERE
		Where varWhere = new Where();
		varWhere.ajouterElement(expression);
		varReqSelect.ajouterClause(varWhere);
		// LIMIT
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only file, poidetail; any other index, including a negative one, returns
		// null.
		switch(nIndex)
		{
			case 0:
				return "poidetail";
			default:
				return null;
		}
	}

	public String getAliasFichier(int nIndex)
	{
		// Gives the same results as getNomFichier, because the file's alias equals its name.
		switch(nIndex)
		{
			case 0:
				return "poidetail";
			default:
				return null;
		}
	}

}
