// Stand-in for the runtime: drawing on an image control's bitmap. Colours are 0xBBGGRR.
package fr.pcsoft.wdjava.api;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

public final class WDAPIDessin
{
	private static WDChampImage s_image;

	public static void dDebutDessin(WDChampImage image) { s_image = image; }

	/** A circle in the rectangle, filled with the background colour and edged with the line colour. */
	public static void dCercle(int x1, int y1, int x2, int y2, int couleurFond, int couleurLigne)
	{
		Canvas c = new Canvas(s_image.getDessin());
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(WDCouleur.versAndroid(couleurFond));
		c.drawOval(x1, y1, x2, y2, p);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(2);
		p.setColor(WDCouleur.versAndroid(couleurLigne));
		c.drawOval(x1, y1, x2, y2, p);
		s_image.getDessin();
	}
}
