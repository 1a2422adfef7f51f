// Stand-in for the runtime: a boolean, 1 or 0 as text and as a number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_valeur;

	public WDBooleen() {}
	public WDBooleen(boolean b) { m_valeur = b; }

	@Override public String getString() { return m_valeur ? "1" : "0"; }
	@Override public double getDouble() { return m_valeur ? 1 : 0; }
	@Override public boolean getBoolean() { return m_valeur; }
	@Override public boolean isNumerique() { return true; }
	@Override public boolean isEntier() { return true; }
	@Override public void setValeur(WDObjet v) { m_valeur = v.getBoolean(); }
}
