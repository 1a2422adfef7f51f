// Stand-in for the runtime: an image control. Its value is an associated image found by name, an
// image file, or a binary memo's bytes. dDebutDessin draws on a bitmap of the control's size.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	private String m_image = "";
	private Bitmap m_bitmap, m_dessin;

	public void setTransparence(Object... a) {}
	public void setParamImage(Object... a) {}
	public void setSymetrie(Object... a) {}
	public void setZoneClicage(Object... a) {}
	public void setPCodeMultitouch(Object... a) {}
	public void setChargementEnTacheDeFond(Object... a) {}
	public void setOrientationExif(Object... a) {}
	public void setParamAnimation(Object... a) {}
	public void setAnimationInitiale(Object... a) {}

	/** An associated image (by name) or an image file, as a bitmap; null when there is none. */
	public static Bitmap chargerImage(String nom)
	{
		if (nom.isEmpty()) return null;
		int id = WDProjet.getInstance().getIdFichierAssocie(nom);
		if (id == 0) return BitmapFactory.decodeFile(WDAPIFichier.fichier(nom).getPath());
		Drawable d = WDAppManager.getContext().getDrawable(id);
		Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, b.getWidth(), b.getHeight());
		d.draw(new Canvas(b));
		return b;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		byte[] octets = v.getDonneeBinaire();
		if (octets == null) { setValeur(v.getString()); return; }
		m_image = octets.length == 0 ? "" : "mémo";
		m_bitmap = octets.length == 0 ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length);
		m_dessin = null;
		majVue();
	}

	@Override
	public void setValeur(String image)
	{
		m_image = image;
		m_bitmap = chargerImage(image);
		m_dessin = null;
		majVue();
	}

	@Override public String getString() { return m_image; }

	/** What the control shows: its drawing, else its image. */
	public Bitmap getBitmap() { return m_dessin != null ? m_dessin : m_bitmap; }

	/** The bitmap to draw on: the image stretched to the control's size. */
	public Bitmap getDessin()
	{
		if (m_dessin == null || m_dessin.getWidth() != Math.max(1, m_largeur) || m_dessin.getHeight() != Math.max(1, m_hauteur))
		{
			Bitmap dessin = Bitmap.createBitmap(Math.max(1, m_largeur), Math.max(1, m_hauteur), Bitmap.Config.ARGB_8888);
			Bitmap fond = m_dessin != null ? m_dessin : m_bitmap;
			if (fond != null) new Canvas(dessin).drawBitmap(fond, null, new Rect(0, 0, dessin.getWidth(), dessin.getHeight()), null);
			m_dessin = dessin;
		}
		majVue();
		return m_dessin;
	}

	@Override
	protected View creerVue(Context ctx)
	{
		ImageView vue = new ImageView(ctx);
		vue.setScaleType(ImageView.ScaleType.FIT_XY);
		return vue;
	}

	@Override
	protected void majVue()
	{
		if (m_vue == null) return;
		if (getBitmap() == null) ((ImageView) m_vue).setImageDrawable(null);
		else ((ImageView) m_vue).setImageBitmap(getBitmap());
	}
}
