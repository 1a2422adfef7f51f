// Stand-in for the runtime: an attribute of a repeater row; its value goes to its control's value.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDChamp m_champ;

	public void setChampAssocie(WDChamp champ) { m_champ = champ; }
	public void setProprieteAssocie(EWDPropriete propriete) {}

	@Override public String getString() { return m_champ.getString(); }
	@Override public void setValeur(WDObjet v) { m_champ.setValeur(v); }
}
