// Stand-in for the runtime: a window's action bar, shown as the Activity's ActionBar with the
// window's title; its left button runs clicSurBoutonGauche().
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private boolean m_boutonGauche;

	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle) { m_boutonGauche = visible; }
	public void setParamBoutonDroit(Object... a) {}
	public void setStyleActionBar(Object... a) {}

	public boolean isBoutonGauche() { return m_boutonGauche; }
}
