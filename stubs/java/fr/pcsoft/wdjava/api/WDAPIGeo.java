// Stand-in for the runtime: geography, with Location.distanceBetween.
package fr.pcsoft.wdjava.api;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIGeo
{
	/** The distance in metres between two positions. */
	public static WDReel geoDistance(WDObjet p1, WDObjet p2)
	{
		float[] resultat = new float[1];
		Location.distanceBetween(p1.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), p1.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(),
				p2.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), p2.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), resultat);
		return new WDReel(resultat[0]);
	}
}
