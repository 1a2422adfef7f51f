// Stand-in for the runtime: miscellaneous functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIDivers
{
	/** Gives the focus back to a control. */
	public static void repriseSaisie(WDChamp champ) { if (champ.getVue() != null) champ.getVue().requestFocus(); }
}
