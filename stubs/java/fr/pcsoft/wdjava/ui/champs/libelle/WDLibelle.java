// Stand-in for the runtime: a label; its value is its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override protected View creerVue(Context ctx) { return new TextView(ctx); }

	@Override protected void majVue() { if (m_vue != null) ((TextView) m_vue).setText(m_libelle); }

	@Override public String getString() { return m_libelle; }
	@Override public void setValeur(WDObjet v) { setLibelle(v.getString()); }
}
