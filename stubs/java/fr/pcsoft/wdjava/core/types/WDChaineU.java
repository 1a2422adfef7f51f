// Stand-in for the runtime: a Unicode string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_valeur = "";

	public WDChaineU() {}
	public WDChaineU(String s) { m_valeur = s == null ? "" : s; }

	@Override public String getString() { return m_valeur; }
	@Override public void setValeur(WDObjet v) { m_valeur = v.getString(); }
	@Override public void setValeur(String s) { m_valeur = s == null ? "" : s; }
}
