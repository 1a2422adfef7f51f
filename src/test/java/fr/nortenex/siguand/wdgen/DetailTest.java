/*
 * Tests the POI detail flow. From the list window, tapping a row opens that POI's detail repeater.
 * Tapping a repeater row opens the media window with its comment, link, sound, video and picture,
 * and the picture opens a zoom window. The helpers tap children of the table and repeater views
 * directly. After each tap Hote.suivante builds the activity it started, since Robolectric does
 * not start activities by itself. Media are extracted into gsCheminLireMedia and removed when the
 * media window closes.
 */
package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** A POI's details, its media and its picture, from the POI list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest
{
	/** The POI list, then the row of a POI: its details. */
	private static GWDFFEN_ZR_poidetail details(int poi)
	{
		// Starts on the test data with aveccarteperso 0 and opens the POI list.
		Hote.cliquer(Hote.menu(0).mWD_BTN_LISTE);
		GWDFFEN_LISTE liste = GWDPSiGuAnd.ms_Project.mWD_FEN_LISTE;
		for (int i = 1; i <= liste.mWD_TABLE_POIS.getOccurrence().getInt(); i++)
		{
			// Returns the detail window only if tapping the row with that id started an activity.
			// It returns null when no row has the id or when the tap opened nothing.
			if (liste.mWD_TABLE_POIS.mWD_COL_IDPOI.get(new WDEntier(i)).getInt() == poi) return ligne(liste.mWD_TABLE_POIS.getVue(), i) == null ? null : GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail;
		}
		return null;
	}

	/** Taps row n (from 1; the table's header is row 0) and builds what it opens. */
	private static Object ligne(View liste, int n)
	{
		((ViewGroup) ((ViewGroup) liste).getChildAt(0)).getChildAt(n).performClick();
		return Hote.suivante();
	}

	/**
	 * Repeater rows are children of the view's first child and start at index 0, because the
	 * repeater has no header row.
	 */
	private static View ligneZR(GWDFFEN_ZR_poidetail zr, int n) { return ((ViewGroup) ((ViewGroup) zr.mWD_ZR_poidetail.getVue()).getChildAt(0)).getChildAt(n); }

	/**
	 * The media window extracts its files into this folder.
	 */
	private static File media(String nom) { return new File(GWDPSiGuAnd.vWD_gsCheminLireMedia.getString(), nom); }

	@Test
	public void leDetailListeLesLignesDuPOIEtOuvreSesMedias()
	{
		GWDFFEN_ZR_poidetail zr = details(1);
		assertNotNull(zr);
		assertEquals("Tour", zr.getActivite().getTitle().toString());
		assertEquals("Sélectionnez une ligne \r\npour tous les médias", zr.mWD_LIB_AFAIRE.getString());
		// POI 1 has two detail rows in language 5.
		assertEquals(2, zr.mWD_ZR_poidetail.getNombreLignes());
		View ligne1 = ligneZR(zr, 0);
		// poimedia has a row for each detail, but only record 1 has memo lines. So only the first
		// repeater row shows a picture in its image child.
		assertNotNull(((ImageView) ((ViewGroup) ligne1).getChildAt(1)).getDrawable());
		assertNull(((ImageView) ((ViewGroup) ligneZR(zr, 1)).getChildAt(1)).getDrawable());

		ligne1.performClick();
		assertTrue(ShadowToast.showedToast("Lecture en cours"));
		// Tapping a row speaks the title, a CR LF, three spaces and the subtitle, and stores the
		// POI and detail numbers in the globals.
		assertEquals("Tour\r\n   Nord", shadowOf(WDAPISyntheseVocale.getMoteur()).getLastSpokenText());
		assertEquals("1 1", GWDPSiGuAnd.vWD_gnLeNum_POI + " " + GWDPSiGuAnd.vWD_gnLeNumDetail);
		assertNotNull(Hote.suivante());
		GWDFFEN_AFF_LIT_DET det = GWDPSiGuAnd.ms_Project.mWD_FEN_AFF_LIT_DET;
		assertEquals("Tour", det.getActivite().getTitle().toString());
		assertEquals("La tour du village.", det.mWD_SAI_Comment.getString());
		assertEquals("http://www.exemple.org", det.mWD_BTN_Lien.getString());
		assertEquals(3, media("tmp.mp3").length());
		assertEquals(8, media("tmp.mp4").length());
		assertEquals(View.VISIBLE, det.mWD_BTN_AUDIO.getVue().getVisibility());
		assertEquals(View.VISIBLE, det.mWD_LIB_Image.getVue().getVisibility());
		// 20 is the width of the 20 x 10 PNG that donneesPOI stores as the media image.
		assertEquals(20, det.mWD_IMG_Vignette.getBitmap().getWidth());
		// With a picture, the vignette's click runs at once: the zoom opens.
		Hote.suivante();
		assertEquals(20, GWDPSiGuAnd.ms_Project.mWD_FEN_Zoom.mWD_IMG_Zoom.getBitmap().getWidth());
		GWDPSiGuAnd.ms_Project.mWD_FEN_Zoom.mWD_BTN_RETOUR.getVue().performClick();
		assertTrue(GWDPSiGuAnd.ms_Project.mWD_FEN_Zoom.isFermee());

		det.mWD_BTN_Lien.getVue().performClick();
		assertEquals("http://www.exemple.org", shadowOf(det.getActivite()).getNextStartedActivity().getData().toString());
		det.mWD_BTN_AUDIO.getVue().performClick();
		// The audio button toggles between playing, which shows a stop image, and stopped.
		assertEquals("stopper.png", det.mWD_BTN_AUDIO.getImage());
		det.mWD_BTN_AUDIO.getVue().performClick();
		assertEquals("audio.png", det.mWD_BTN_AUDIO.getImage());
		det.mWD_BTN_VIDEO.getVue().performClick();
		// The video button sends an ACTION_VIEW intent whose data points at the extracted mp4
		// file.
		Intent video = shadowOf(det.getActivite()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals(media("tmp.mp4").getPath(), video.getData().getPath());

		det.mWD_BTN_Lire.getVue().performClick();
		assertEquals("stoppervoix.png", det.mWD_BTN_Lire.getImage());
		assertEquals("La tour du village.", shadowOf(WDAPISyntheseVocale.getMoteur()).getLastSpokenText());
		// Speech over: the watcher puts the button back.
		Hote.attendre(200);
		assertEquals("lire.png", det.mWD_BTN_Lire.getImage());

		det.mWD_BTN_RETOUR.getVue().performClick();
		assertTrue(det.isFermee());
		// Closing the media window deletes the extracted sound and video.
		assertFalse(media("tmp.mp3").exists());
		assertFalse(media("tmp.mp4").exists());
		// Closing the media window displays the repeater again.
		assertTrue(ligneZR(zr, 0) != ligne1);

		zr.mWD_BTN_RETOUR.getVue().performClick();
		int n = 0;
		// Reads poidetail through the idlespoinumdetaillanguenumwd key to check that opening and
		// closing the windows left all 5 records written by donneesPOI in place.
		for (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), "idlespoinumdetaillanguenumwd"); !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("poidetail")).getBoolean(); WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("poidetail"), "idlespoinumdetaillanguenumwd")) n++;
		assertEquals(5, n);
	}

	@Test
	public void unDetailSansMediaCacheSesBoutonsEtUnPOISansMediaNOuvreRien()
	{
		GWDFFEN_ZR_poidetail zr = details(1);
		// The home action asks whether to quit and leaves the window open until the user answers.
		zr.getActivite().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals("Quitter", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(zr.isFermee());
		ligneZR(zr, 1).performClick();
		Hote.suivante();
		GWDFFEN_AFF_LIT_DET det = GWDPSiGuAnd.ms_Project.mWD_FEN_AFF_LIT_DET;
		assertEquals("Tour, détail 2", det.getActivite().getTitle().toString());
		assertEquals("http://exemple.org/b", det.mWD_BTN_Lien.getString());
		// Detail 2 has no media memo, so the picture label and the audio and video buttons are
		// hidden.
		assertEquals(View.GONE, det.mWD_LIB_Image.getVue().getVisibility());
		assertEquals(View.GONE, det.mWD_BTN_AUDIO.getVue().getVisibility());
		assertEquals(View.GONE, det.mWD_BTN_VIDEO.getVue().getVisibility());
		// With no picture, nothing is started, so the zoom window does not open.
		assertNull(Hote.suivante());
		det.getActivite().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals("Voulez-vous quitter l'application ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(det.isFermee());
		det.mWD_BTN_RETOUR.getVue().performClick();
		zr.mWD_BTN_RETOUR.getVue().performClick();

		zr = details(2);
		// POI 2 has a single detail row and no media. Tapping it speaks its text and starts no
		// activity.
		assertEquals(1, zr.mWD_ZR_poidetail.getNombreLignes());
		ligneZR(zr, 0).performClick();
		assertNull(Hote.suivante());
		assertEquals("L'église \r\nSaint-Jean\r\n   Ouest", shadowOf(WDAPISyntheseVocale.getMoteur()).getLastSpokenText());
	}
}
