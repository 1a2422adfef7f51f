// Stand-in for the runtime: the table functions the application calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public final class WDAPITable
{
	public static WDEntier tableAjoute(WDTable table, String ligne) { return new WDEntier(table.ajouterLigne(ligne)); }

	public static void tableSupprimeTout(WDTable table) { table.supprimerTout(); }

	/**
	 * Only lignes[0] is selected, whereas TableSelectPlus adds every given line to the selection.
	 */
	public static void tableSelectPlus(WDTable table, int[] lignes) { if (lignes.length > 0) table.selectionner(lignes[0]); }

	public static void tableTrie(WDTable table, WDObjet colonne) { table.trier(colonne.getString()); }
}
