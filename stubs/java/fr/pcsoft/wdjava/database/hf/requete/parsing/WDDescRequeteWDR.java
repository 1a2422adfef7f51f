// Stand-in for the runtime: a query description. Its subclass builds the query's tree (Select,
// From, Where, Limit); WDRequeteHF runs it.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();
	public abstract String getCodeSQLOriginal();
	public abstract Requete initArbre() throws WDInvalidSQLException;
	public abstract String getNomFichier(int index);
	public abstract String getAliasFichier(int index);

	/** A node of the tree, holding its elements in order. */
	public static class Element
	{
		public final List<Element> elements = new ArrayList<>();
		public String nom, alias, nomFichier;

		public void ajouterElement(Element e) { elements.add(e); }
		public void setNom(String s) { nom = s; }
		public void setAlias(String s) { alias = s; }
		public void setNomFichier(String s) { nomFichier = s; }
		public void setAliasFichier(String s) {}
		public void setType(int type) {}
	}

	public static class Select extends Element {}
	public static class From extends Element {}
	public static class Where extends Element {}
	public static class Rubrique extends Element {}
	public static class Fichier extends Element {}
	public static class Parametre extends Element {}

	public static class Limit extends Element
	{
		public int nbEnregs, offset;

		public void setNbEnregs(int n) { nbEnregs = n; }
		public void setOffset(int n) { offset = n; }
	}

	/** A condition: its operator applies to its elements (item, then parameter or item). */
	public static class Expression extends Element
	{
		public final String operateur;

		public Expression(int type, String operateur, String texte) { this.operateur = operateur; }
	}

	public static class Requete extends Element
	{
		public Requete(int type) {}

		public void ajouterClause(Element clause) { elements.add(clause); }
	}
}
