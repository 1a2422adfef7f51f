// Stand-in for the runtime: an item of a data file, read in the file's current record as a value
// of the item's type.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDRubriqueHF extends WDObjet
{
	private final WDFichierHF m_fichier;
	private final int m_colonne;

	WDRubriqueHF(WDFichierHF fichier, int colonne)
	{
		m_fichier = fichier;
		m_colonne = colonne;
	}

	String getType() { return m_fichier.m_types.get(m_colonne); }

	@Override
	public String getString()
	{
		if (getType().equals("memo_binaire")) return new String(getDonneeBinaire(), java.nio.charset.StandardCharsets.ISO_8859_1);
		String v = m_fichier.valeur(m_colonne);
		return isNumerique() && !v.isEmpty() ? fr.pcsoft.wdjava.core.types.WDReel.texte(toNombre(v)) : v;
	}

	@Override public boolean isNumerique() { return m_fichier.isNumerique(m_colonne); }
	@Override public boolean isEntier() { return getType().equals("entier"); }
	@Override public byte[] getDonneeBinaire() { return getType().equals("memo_binaire") ? m_fichier.getOctets(m_colonne) : null; }
}
