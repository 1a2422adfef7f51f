// Stand-in for the runtime: an HTML control, a WebView showing the URL that is its value.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp
{
	private String m_url = "";
	private boolean m_zoom = true;

	public void setSecuriteHTML(Object... a) {}
	public void setParamZoom(Object... a) {}

	public void setAvecZoom(boolean zoom) { m_zoom = zoom; majVue(); }

	@Override public String getString() { return m_url; }

	@Override
	public void setValeur(WDObjet v)
	{
		m_url = v.getString();
		if (m_vue != null) ((WebView) m_vue).loadUrl(m_url);
	}

	@Override
	protected View creerVue(Context ctx)
	{
		WebView vue = new WebView(ctx);
		vue.getSettings().setJavaScriptEnabled(true);
		vue.getSettings().setAllowFileAccess(true);
		if (!m_url.isEmpty()) vue.loadUrl(m_url);
		return vue;
	}

	@Override protected void majVue() { if (m_vue != null) ((WebView) m_vue).getSettings().setBuiltInZoomControls(m_zoom); }
}
