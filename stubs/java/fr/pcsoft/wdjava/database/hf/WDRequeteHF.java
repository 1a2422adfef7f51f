// Stand-in for the runtime: a query's result, run from the query description's tree: the items
// of Select, from the From file, for the records where each Where condition (item = parameter)
// holds, within Limit. A parameter is set by name before hExecuteRequete; an unset parameter drops
// its condition.
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Element;

public class WDRequeteHF extends WDFichierHF
{
	private final WDDescRequeteWDR m_description;
	private final Map<String, WDObjet> m_parametres = new LinkedHashMap<>();

	WDRequeteHF(WDDescRequeteWDR description)
	{
		super(WDHF.normaliser(description.getNomLogique()), null);
		m_description = description;
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		String cle = WDHF.normaliser(nom);
		if (m_rubriques.contains(cle)) return super.getRubriqueSansCasseNiAccent(nom);
		return m_parametres.computeIfAbsent(cle, k -> new WDChaineU());
	}

	public void executer()
	{
		WDDescRequeteWDR.Requete arbre;
		try { arbre = m_description.initArbre(); }
		catch (Exception e) { WDErreurManager.raiseError(e.getMessage()); return; }
		WDFichierHF source = null;
		List<Element> select = null, where = null;
		int limite = 0, decalage = 0;
		// Only the From, Select, Where and Limit clauses are used, and result rows always come in
		// the source file's record order, whereas the runtime's query engine sorts the rows when
		// the query asks for an order.
		for (Element clause : arbre.elements)
		{
			if (clause instanceof WDDescRequeteWDR.From) source = WDHF.getFichier(clause.elements.get(0).nom);
			else if (clause instanceof WDDescRequeteWDR.Select) select = clause.elements;
			else if (clause instanceof WDDescRequeteWDR.Where) where = clause.elements;
			else if (clause instanceof WDDescRequeteWDR.Limit)
			{
				limite = ((WDDescRequeteWDR.Limit) clause).nbEnregs;
				decalage = ((WDDescRequeteWDR.Limit) clause).offset;
			}
		}
		m_rubriques.clear();
		m_types.clear();
		m_enregistrements.clear();
		int[] colonnes = new int[select.size()];
		for (int i = 0; i < colonnes.length; i++)
		{
			Element r = select.get(i);
			colonnes[i] = colonne(source, r.nom);
			m_rubriques.add(WDHF.normaliser(r.alias != null ? r.alias : r.nom));
			m_types.add(source.m_types.get(colonnes[i]));
		}
		int vus = 0;
		for (String[] enr : source.m_enregistrements)
		{
			if (where != null && !verifie(source, enr, where)) continue;
			if (vus++ < decalage) continue;
			String[] ligne = new String[colonnes.length];
			for (int i = 0; i < colonnes.length; i++) ligne[i] = enr[colonnes[i]];
			m_enregistrements.add(ligne);
			if (limite > 0 && m_enregistrements.size() >= limite) break;
		}
		setCourant(-1);
	}

	private static int colonne(WDFichierHF source, String nom)
	{
		int col = source.m_rubriques.indexOf(WDHF.normaliser(nom.substring(nom.indexOf('.') + 1)));
		if (col < 0) WDErreurManager.raiseError("Rubrique inconnue : " + nom);
		return col;
	}

	private boolean verifie(WDFichierHF source, String[] enr, List<Element> conditions)
	{
		for (Element e : conditions)
		{
			// Only equality conditions are applied here: a Where element that is not an
			// Expression, or that has another operator, is skipped and filters nothing, unlike the
			// runtime's query engine, which applies every condition of the Where clause.
			if (!(e instanceof WDDescRequeteWDR.Expression) || !((WDDescRequeteWDR.Expression) e).operateur.equals("=")) continue;
			int col = colonne(source, e.elements.get(0).nom);
			Element droite = e.elements.get(1);
			String valeur;
			if (droite instanceof WDDescRequeteWDR.Parametre)
			{
				WDObjet p = m_parametres.get(WDHF.normaliser(droite.nom));
				if (p == null) continue;
				valeur = p.getString();
			}
			else valeur = enr[colonne(source, droite.nom)];
			boolean egal = source.isNumerique(col) ? toNombre(enr[col]) == toNombre(valeur) : enr[col].equals(valeur);
			if (!egal) return false;
		}
		return true;
	}
}
