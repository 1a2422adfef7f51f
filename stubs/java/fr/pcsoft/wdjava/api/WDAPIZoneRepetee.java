// Stand-in for the runtime: the repeater functions the application calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

public final class WDAPIZoneRepetee
{
	/** Displays the repeater again from its file. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zr, WDObjet option) { zr.remplir(); }
}
