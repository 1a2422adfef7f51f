// Stand-in for the runtime: a sliding menu, a side panel holding an internal window, shown by
// fenCoulissanteVisible.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDSlidingMenu extends WDChamp
{
	private String m_nomFenetreInterne;
	private WDFenetre m_fenetreInterne;

	public WDSlidingMenu() { m_visible = false; }

	public void setFenetreInterne(String nom) { m_nomFenetreInterne = nom; }
	public void setParamSlidingMenu(Object... a) {}

	public WDFenetre getFenetreInterne() { return m_fenetreInterne; }

	@Override
	public void installerVue(FrameLayout parent)
	{
		m_fenetreInterne = WDProjet.getInstance().getFenetreInterne(m_nomFenetreInterne);
		FrameLayout panneau = new FrameLayout(parent.getContext());
		panneau.setBackgroundColor(Color.WHITE);
		panneau.setElevation(16);
		panneau.setClickable(true);
		m_fenetreInterne.ouvrirInterne((Activity) parent.getContext(), panneau);
		float d = parent.getResources().getDisplayMetrics().density;
		int largeur = m_fenetreInterne.getLargeur().getInt();
		parent.addView(panneau, new FrameLayout.LayoutParams(Math.round(largeur * d), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
		panneau.setVisibility(View.GONE);
		m_vue = panneau;
	}

	/** Runs the internal window's opening code. */
	public void ouvrirFenetreInterne()
	{
		WDFenetre fi = m_fenetreInterne;
		WDContexte.executer(fi, null, () -> {
			fi.declarerGlobale(null);
			fi.initialiser();
		});
	}
}
