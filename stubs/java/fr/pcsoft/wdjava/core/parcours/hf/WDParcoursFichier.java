// Stand-in for the runtime: a walk over a data file's records under its filter (in the filter
// key's order), each record made current in turn.
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF m_fichier;
	private final List<Integer> m_ordre;
	private int m_position = -1;

	private WDParcoursFichier(WDFichierHF fichier)
	{
		m_fichier = fichier;
		m_ordre = fichier.getParcours();
	}

	public static IWDParcours pourTout(WDFichierHF fichier, Object cle, boolean b) { return new WDParcoursFichier(fichier); }

	@Override
	public boolean testParcours()
	{
		if (++m_position >= m_ordre.size()) return false;
		m_fichier.setEnregistrementCourant(m_ordre.get(m_position));
		return true;
	}

	@Override public WDObjet getVariableParcours() { return m_fichier; }

	@Override public void finParcours() {}
}
