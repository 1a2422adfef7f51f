// Stand-in for the runtime: a button with its label and its image (an associated file found by
// name); a click runs clicSurBoutonGauche(). Without a label, the image fills the button.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private String m_image = "";

	public void setImage(String image) { m_image = image; majVue(); }
	public void setImage(String image, int mode, int nbEtats) { setImage(image); }
	public String getImage() { return m_image; }

	public void setImageEtat(Object... a) {}
	public void setImageFondEtat(Object... a) {}
	public void setTypeBouton(Object... a) {}
	public void setTypeActionPredefinie(Object... a) {}
	public void setBoutonOnOff(Object... a) {}
	public void setLibelleVAlign(Object... a) {}
	public void setLibelleHAlign(Object... a) {}
	public void setStyleLibelleRepos(Object... a) {}
	public void setStyleLibelleSurvol(Object... a) {}
	public void setStyleLibelleEnfonce(Object... a) {}
	public void setCadreRepos(Object... a) {}
	public void setCadreSurvol(Object... a) {}
	public void setCadreEnfonce(Object... a) {}
	public void setImageFond9Images(Object... a) {}

	@Override public String getString() { return m_libelle; }
	@Override public void setValeur(WDObjet v) { setLibelle(v.getString()); }

	@Override
	protected View creerVue(Context ctx)
	{
		Button b = new Button(ctx);
		b.setAllCaps(false);
		b.setPadding(2, 2, 2, 2);
		b.setMinHeight(0);
		b.setMinWidth(0);
		b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		return b;
	}

	@Override
	protected void majVue()
	{
		if (m_vue == null) return;
		Button b = (Button) m_vue;
		b.setText(m_presenceLibelle ? m_libelle : "");
		int id = m_image.isEmpty() ? 0 : WDProjet.getInstance().getIdFichierAssocie(m_image);
		Drawable image = id == 0 ? null : b.getContext().getDrawable(id);
		if (image != null && !m_presenceLibelle)
		{
			b.setBackground(image);
			b.setCompoundDrawables(null, null, null, null);
			return;
		}
		if (image != null)
		{
			float d = b.getResources().getDisplayMetrics().density;
			float echelle = Math.min(m_largeur * d * 0.8f / image.getIntrinsicWidth(), m_hauteur * d * 0.5f / image.getIntrinsicHeight());
			image.setBounds(0, 0, Math.round(image.getIntrinsicWidth() * echelle), Math.round(image.getIntrinsicHeight() * echelle));
		}
		b.setCompoundDrawables(null, image, null, null);
	}
}
