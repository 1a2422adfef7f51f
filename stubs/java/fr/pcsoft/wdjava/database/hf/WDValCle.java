// Stand-in for the runtime: a composite key value built from its parts (hConstruitValCle).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDValCle extends WDObjet
{
	private final String[] m_parties;

	public WDValCle(String[] parties) { m_parties = parties; }

	public String[] getParties() { return m_parties; }

	@Override public String getString() { return String.join("\t", m_parties); }
}
