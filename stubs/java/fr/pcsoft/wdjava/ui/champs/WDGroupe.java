// Stand-in for the runtime: a group of controls, shown or hidden together.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

public class WDGroupe extends WDChamp
{
	private final List<WDChamp> m_membres = new ArrayList<>();

	public void init(String nom) { m_nom = nom; }

	void ajouterMembre(WDChamp champ) { m_membres.add(champ); }

	@Override
	public void setVisible(boolean visible)
	{
		m_visible = visible;
		for (WDChamp c : m_membres) c.setVisible(visible);
	}
}
