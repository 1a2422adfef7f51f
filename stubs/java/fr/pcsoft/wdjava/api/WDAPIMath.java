// Stand-in for the runtime: maths.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIMath
{
	/** Rounds to the nearest whole number, halves away from zero. */
	public static WDReel arrondi(WDObjet valeur) { return new WDReel(BigDecimal.valueOf(valeur.getDouble()).setScale(0, RoundingMode.HALF_UP).doubleValue()); }
}
