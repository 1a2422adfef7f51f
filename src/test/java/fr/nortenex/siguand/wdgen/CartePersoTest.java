/*
 * Robolectric tests of the custom map window. Each test prepares data with Hote.donneesPOI(1) and
 * opens the window by clicking the menu's custom-map button. It then checks layout values, colours
 * drawn on the map bitmap and what the buttons do. Native graphics mode makes getPixel read the
 * colours actually drawn.
 */
package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The custom map window, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartePersoTest
{
	/**
	 * Returns the project-wide window instance that the click opened.
	 */
	private static GWDFFen_CartePerso carte()
	{
		Hote.cliquer(Hote.menu().mWD_BTN_Carte_Perso);
		return GWDPSiGuAnd.ms_Project.mWD_Fen_CartePerso;
	}

	/**
	 * The alpha byte is masked off, so results compare with plain 0xRRGGBB colours such as
	 * 0xFF0000.
	 */
	private static int pixel(GWDFFen_CartePerso c, int x, int y) { return c.mWD_IMAGEDEST.getBitmap().getPixel(x, y) & 0xFFFFFF; }

	@Test
	public void ouvertureEnPortraitAjusteLaCarteALaLargeurEtMarqueLaPositionEtLePOI()
	{
		Hote.donneesPOI(1);
		GWDFFen_CartePerso c = carte();
		assertFalse(c.isFermee());
		assertEquals("POI", c.mWD_TABLE_POIS.mWD_COL_TITRE.getLibelle().getString());
		assertEquals("Afficher le POI proche", c.mWD_BTN_AFFICHER.getString());
		assertEquals(3, c.mWD_TABLE_POIS.getOccurrence().getInt());
		assertTrue(ShadowToast.showedToast("Calcul des distances aux POI"));
		// A 320 x 470 window: the 200 x 100 map is 320 wide, 160 high, at scale 1.6.
		assertEquals("320 160 160 80 1.6", c.vWD_grImL + " " + c.vWD_grImH + " " + c.vWD_grCX + " " + c.vWD_grCY + " " + c.vWD_grFactZoom);
		assertEquals(160, c.mWD_IMAGEDEST.getHauteur().getInt());
		assertTrue(ShadowToast.showedToast("Tournez l'appareil en paysage pour voir toute la carte"));
		assertEquals(View.GONE, c.mWD_BTN_VaBas.getVue().getVisibility());

		// The device at the map's reference point: a red circle at (160, 80) in the next second.
		GWDPSiGuAnd.vWD_grLat_Der.setValeur(48.855);
		GWDPSiGuAnd.vWD_grLng_Der.setValeur(2.35);
		// The red mark appears only after a wait, so the test lets a second pass before reading
		// the pixel.
		Hote.attendre(1000);
		assertEquals(0xFF0000, pixel(c, 160, 80));

		// Choosing POI 1 in the table hides it and marks the POI in yellow: 22 and 16 steps of
		// 0.0001 from the reference point, at scale 1.6.
		c.mWD_BTN_TABLE.getVue().performClick();
		assertEquals(View.VISIBLE, c.mWD_TABLE_POIS.getVue().getVisibility());
		// Row 1 is clicked if it holds POI 1, otherwise row 2, so the check does not depend on the
		// table's row order.
		int ligne = c.mWD_TABLE_POIS.mWD_COL_IDPOI.get(new fr.pcsoft.wdjava.core.types.WDEntier(1)).getInt() == 1 ? 1 : 2;
		((ViewGroup) ((ViewGroup) c.mWD_TABLE_POIS.getVue()).getChildAt(0)).getChildAt(ligne).performClick();
		assertEquals(View.GONE, c.mWD_TABLE_POIS.getVue().getVisibility());
		// 160 + 22 × 1.6 = 195.2 and 80 − 16 × 1.6 = 54.4, which give pixel (195, 54).
		assertEquals(0xFFFF00, pixel(c, 195, 54));
		Hote.photographier(c.getActivite(), "carte_perso");
	}

	@Test
	public void enPaysageLaCarteSAjusteALaHauteurEtLesFlechesLaDeplacent()
	{
		Hote.donneesPOI(1);
		// The qualifier is set before opening, so the window is first laid out in landscape.
		RuntimeEnvironment.setQualifiers("+land");
		GWDFFen_CartePerso c = carte();
		// A 470 x 320 window: the map fills 276 below its top (44), so 552 wide, centred at -41.
		assertEquals(552, c.mWD_IMAGEDEST.getLargeur().getInt());
		// (470 − 552) / 2 = −41, so equal parts of the map overflow on each side.
		assertEquals(-41, c.mWD_IMAGEDEST.getColonne().getInt());
		// 276 / 100 = 2.76, the height available divided by the map's height.
		assertEquals("2.76", c.vWD_grFactZoom.getString());
		assertTrue(c.vWD_gbEnZoom.getBoolean());
		c.mWD_BTN_VaDroite.getVue().performClick();
		// The right arrow aligns the map's right edge with the window's: 470 − 552 = −82.
		assertEquals(-82, c.mWD_IMAGEDEST.getColonne().getInt());
		c.mWD_BTN_VaGauche.getVue().performClick();
		// The left arrow aligns the left edge at 0, and the centre button restores −41.
		assertEquals(0, c.mWD_IMAGEDEST.getColonne().getInt());
		c.mWD_BTN_Centre.getVue().performClick();
		assertEquals(-41, c.mWD_IMAGEDEST.getColonne().getInt());

		// Back to portrait: the map fits the width again.
		RuntimeEnvironment.setQualifiers("port");
		// The test delivers the configuration change itself after switching the qualifier.
		c.getActivite().onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		assertEquals(320, c.mWD_IMAGEDEST.getLargeur().getInt());
		assertFalse(c.vWD_gbEnZoom.getBoolean());
	}

	@Test
	public void lesBoutonsBasEtHautBasculentEntreLesDeuxAjustements()
	{
		Hote.donneesPOI(1);
		GWDFFen_CartePerso c = carte();
		c.mWD_BTN_VaBas.getVue().performClick();
		// 470 - 44 = 426 high, 852 wide, centred at -266.
		assertEquals(426, c.mWD_IMAGEDEST.getHauteur().getInt());
		// (320 − 852) / 2 = −266, the same centring rule as in landscape.
		assertEquals(-266, c.mWD_IMAGEDEST.getColonne().getInt());
		assertEquals(View.VISIBLE, c.mWD_BTN_VaHaut.getVue().getVisibility());
		assertEquals(View.VISIBLE, c.mWD_BTN_VaGauche.getVue().getVisibility());
		assertTrue(c.vWD_gbEnZoom.getBoolean());
		c.mWD_BTN_VaHaut.getVue().performClick();
		// Back to the portrait fit-width values: 160 high, starting at column 0.
		assertEquals(160, c.mWD_IMAGEDEST.getHauteur().getInt());
		assertEquals(0, c.mWD_IMAGEDEST.getColonne().getInt());
		assertEquals(View.VISIBLE, c.mWD_BTN_VaBas.getVue().getVisibility());
		assertEquals(View.GONE, c.mWD_BTN_VaGauche.getVue().getVisibility());
		assertFalse(c.vWD_gbEnZoom.getBoolean());
	}

	@Test
	public void lesAutresBoutonsOuvrentLeDetailLesReglagesEtFerment()
	{
		Hote.donneesPOI(1);
		GWDFFen_CartePerso c = carte();
		c.mWD_BTN_FENGAU.getVue().performClick();
		// The left button shows sliding menu 0.
		assertEquals(View.VISIBLE, c.getSlidingMenu(0).getVue().getVisibility());
		// Selects row 2, so the display button must copy that row's id into gnLeNum_POI.
		c.mWD_TABLE_POIS.setValeur(2);
		Hote.cliquer(c.mWD_BTN_AFFICHER);
		assertEquals(c.mWD_TABLE_POIS.mWD_COL_IDPOI.getString(), GWDPSiGuAnd.vWD_gnLeNum_POI.getString());
		assertFalse(GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail.isFermee());
		c.mWD_BTN_RETOUR.getVue().performClick();
		// The back button closes the map window itself.
		assertTrue(c.isFermee());
	}

	@Test
	public void uneCarteNonCalibreeEstRefusee()
	{
		Hote.donneesPOI(1);
		// Writes procon.fic with the field names on the first line and one record on the second, a
		// map that the window must refuse.
		Hote.ecrire("procon.fic", "ptitre\tavecCartePerso\tlacartelargeur\tlacartehauteur\tcx_ecran\tcy_ecran\tcx_lon\tcy_lat\tpixel_x\tpixel_y", "Visite\t1\t200\t100\t100\t50\t2.35\t48.85\t0\t0.0001");
		GWDFFen_CartePerso c = carte();
		assertEquals("Carte personnalisée non paramétrée", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// After the alert the window closes itself rather than staying open.
		assertTrue(c.isFermee());
	}
}
