// Stand-in for the runtime: a real, written as text without trailing zeros.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	private double m_valeur;

	public WDReel() {}
	public WDReel(double d) { m_valeur = d; }

	@Override public String getString() { return texte(m_valeur); }
	@Override public double getDouble() { return m_valeur; }
	@Override public boolean isNumerique() { return true; }
	@Override public void setValeur(WDObjet v) { m_valeur = v.getDouble(); }

	public static String texte(double d)
	{
		if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}
}
