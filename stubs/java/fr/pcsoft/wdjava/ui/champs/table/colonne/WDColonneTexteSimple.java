// Stand-in for the runtime: a text column of a table. As a value it is its cell in the selected
// row; get(n) is its cell in row n.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDColonneTexteSimple extends WDChamp
{
	private WDTable m_table;
	private int m_indice, m_largeurColonne;

	public void setTable(WDTable table, int indice) { m_table = table; m_indice = indice; }

	protected void initChampAssocie() {}
	public void setLargeurInitiale(int largeur) { m_largeurColonne = largeur; }
	public int getLargeurColonne() { return m_largeurColonne; }
	public void setTitre(String titre) { m_libelle = titre; }
	public boolean isVisible() { return m_visible; }

	public void setLargeurMin(Object... a) {}
	public void setTriable(Object... a) {}
	public void setDeplacable(Object... a) {}
	public void setTauxAncrageLargeur(Object... a) {}
	public void setAjustable(Object... a) {}
	public void setAvecRecherche(Object... a) {}
	public void setDessinBandeauSelection(Object... a) {}

	@Override public void setLibelle(String libelle) { m_libelle = libelle; if (m_table != null) m_table.rafraichir(); }

	@Override public String getString() { return m_table.getCellule(m_table.getIndiceSelection(), m_indice); }

	/** The cell of row n (from 1). */
	public WDObjet get(WDObjet ligne)
	{
		final int indice = ligne.getInt() - 1;
		return new WDObjet()
		{
			@Override public String getString() { return m_table.getCellule(indice, m_indice); }
			@Override public void setValeur(WDObjet v) { m_table.setCellule(indice, m_indice, v.getString()); }
		};
	}
}
