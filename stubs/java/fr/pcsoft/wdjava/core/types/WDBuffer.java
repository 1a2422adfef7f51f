// Stand-in for the runtime: bytes, as chaineVersUTF8 gives them for fSauveTexte.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private final byte[] m_octets;

	public WDBuffer(byte[] octets) { m_octets = octets; }

	@Override public String getString() { return new String(m_octets, StandardCharsets.ISO_8859_1); }
	@Override public byte[] getDonneeBinaire() { return m_octets; }
}
