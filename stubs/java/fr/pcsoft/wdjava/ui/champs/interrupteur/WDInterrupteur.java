// Stand-in for the runtime: a check box, a CheckBox whose state (1 or 0) is its value. A change
// runs modification() when the control listens to it.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	private boolean m_coche, m_ecouteModification;

	public void activerEcouteurModification() { m_ecouteModification = true; }
	public void modification() {}

	@Override public String getString() { return m_coche ? "1" : "0"; }
	@Override public double getDouble() { return m_coche ? 1 : 0; }
	@Override public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet v)
	{
		m_coche = v.getBoolean();
		majVue();
	}

	@Override
	protected View creerVue(Context ctx)
	{
		CheckBox vue = new CheckBox(ctx);
		vue.setOnCheckedChangeListener((b, coche) -> {
			if (coche == m_coche) return;
			m_coche = coche;
			if (m_ecouteModification) WDContexte.executer(m_fenetre, this, this::modification);
		});
		return vue;
	}

	@Override
	protected void majVue()
	{
		if (m_vue == null) return;
		((CheckBox) m_vue).setText(m_libelle);
		((CheckBox) m_vue).setChecked(m_coche);
	}
}
