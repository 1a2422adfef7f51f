// Stand-in for the runtime: an integer; a real assigned to it is truncated.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	private long m_valeur;

	public WDEntier() {}
	public WDEntier(long l) { m_valeur = l; }

	@Override public String getString() { return Long.toString(m_valeur); }
	@Override public double getDouble() { return m_valeur; }
	@Override public long getLong() { return m_valeur; }
	@Override public int getInt() { return (int) m_valeur; }
	@Override public boolean isNumerique() { return true; }
	@Override public boolean isEntier() { return true; }
	@Override public void setValeur(WDObjet v) { m_valeur = v.isEntier() ? v.getLong() : (long) v.getDouble(); }
}
