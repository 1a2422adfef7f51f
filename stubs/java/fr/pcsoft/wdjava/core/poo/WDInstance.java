// Stand-in for the runtime: a variable holding an object; properties go to the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet) { m_objet = objet; }

	public WDObjet getObjet() { return m_objet; }
	@Override public WDObjet getProp(EWDPropriete p) { return m_objet.getProp(p); }
	@Override public void setProp(EWDPropriete p, WDObjet v) { m_objet.setProp(p, v); }
	@Override public String getString() { return m_objet.getString(); }
	@Override public void setValeur(WDObjet v) { m_objet = v instanceof WDInstance ? ((WDInstance) v).m_objet : v; }
}
