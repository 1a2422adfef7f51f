/*
 * Tests the map window that the menu's follow button opens. Each test writes its data files
 * through Hote, opens the window and then checks four things: the POI table, the page written to
 * htm/monindex.htm and loaded in the WebView, the dialogs and toasts shown, and whether the window
 * closed. carte(int) writes the shared data and then calls carte(), which starts the app, reaches
 * the menu and clicks. lignes turns the table into one string so that row order and distances can
 * be compared in one assertion. Timers run only when Hote.attendre moves the main looper's clock
 * forward.
 */
package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import fr.nortenex.siguand.R;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.core.WDObjet;

/** The OSM map window, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarteTest
{
	/**
	 * Uses the data files already in place, so a test can overwrite some of them after donneesPOI.
	 * Hote.cliquer builds the activity the click started, so the window's opening code has run
	 * before the field is read.
	 */
	private static GWDFFEN_CARTE carte()
	{
		Hote.cliquer(Hote.menu().mWD_BTN_SUIVRE);
		return GWDPSiGuAnd.ms_Project.mWD_FEN_CARTE;
	}

	/**
	 * Writes the shared test data with procon.aveccarteperso set to the given value, then opens
	 * the window.
	 */
	private static GWDFFEN_CARTE carte(int avecCartePerso)
	{
		Hote.donneesPOI(avecCartePerso);
		return carte();
	}

	/**
	 * Builds "id:distance " pairs for rows 1 to the occurrence count inclusive. With the three
	 * test POIs and no known position the result is "1:0 2:0 3:0 ". An empty table gives "".
	 */
	private static String lignes(GWDFFEN_CARTE c)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= c.mWD_TABLE_POIS.getOccurrence().getInt(); i++)
		{
			sb.append(c.mWD_TABLE_POIS.mWD_COL_IDPOI.get(new fr.pcsoft.wdjava.core.types.WDEntier(i)).getString()).append(':');
			sb.append(c.mWD_TABLE_POIS.mWD_COL_DISTANCE.get(new fr.pcsoft.wdjava.core.types.WDEntier(i)).getString()).append(' ');
		}
		return sb.toString();
	}

	/**
	 * Data files and the generated htm folder both sit in the app's files directory.
	 */
	private static File fichier(String nom) { return new File(RuntimeEnvironment.getApplication().getFilesDir(), nom); }

	@Test
	public void ouvertureRemplitLaTableEtEcritLaPageDeLaCarte() throws Exception
	{
		GWDFFEN_CARTE c = carte(0);
		// Right after opening, no position is known, so the rows stay in id order with zero
		// distances.
		assertEquals("1:0 2:0 3:0 ", lignes(c));
		// Selecting row 2 makes the column getters below read that row.
		c.mWD_TABLE_POIS.setValeur(2);
		// The data file holds the two characters backslash r and backslash n, and the table shows
		// a real CR LF in their place.
		assertEquals("L'église \r\nSaint-Jean", c.mWD_TABLE_POIS.mWD_COL_TITRE.getString());
		assertEquals("2.34", c.mWD_TABLE_POIS.mWD_COL_LNG.getString());
		assertEquals("POI", c.mWD_TABLE_POIS.mWD_COL_TITRE.getLibelle().getString());
		assertEquals("Distance (km)", c.mWD_TABLE_POIS.mWD_COL_DISTANCE.getLibelle().getString());
		assertEquals("Afficher le POI proche", c.mWD_BTN_AFFICHER.getString());
		assertTrue(ShadowToast.showedToast("GPS non activé"));
		assertTrue(ShadowToast.showedToast("Calcul des distances aux POI"));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		File page = fichier("htm/monindex.htm");
		String html = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
		// The route polyline takes the parcours rows in id order. The file lists id 2 before id 1,
		// but the page starts at 48.85, and the line weight is 4.
		assertTrue(html.contains("[48.85,2.35],\r\n[48.86,2.36]\r\n]; \r\nvar polyline = L.polyline(latlngs, {color: 'red', weight:4})"));
		// The first POI gets depIcon, the middle ones norIcon and the last one finIcon.
		assertTrue(html.contains("L.marker([48.8566, 2.3522],{icon: depIcon}).addTo(map).bindPopup('Tour');"));
		// In the popup the apostrophe becomes a backquote and the line break becomes a space. This
		// keeps the single-quoted JavaScript string on one line and closed.
		assertTrue(html.contains("L.marker([48.86, 2.34],{icon: norIcon}).addTo(map).bindPopup('L`église  Saint-Jean');"));
		// POI 3 has an empty title in language 5, so its popup falls back to "Point 3".
		assertTrue(html.contains("L.marker([45.764, 4.8357],{icon: finIcon}).addTo(map).bindPopup('Point 3');"));
		assertTrue(html.contains("new L.Control.Gps("));
		assertTrue(fichier("htm/leaflet/leaflet.js").isFile());
		assertEquals("file:///" + page.getPath(), shadowOf((WebView) c.mWD_HTM_Parcours.getVue()).getLastLoadedUrl());
		assertNotNull(c.getFenetreInterne("FI_Carte_Param"));
	}

	@Test
	public void sansTrajetLaLigneSuitLesPOI() throws Exception
	{
		// A parcours file with only its header means there is no route.
		Hote.donneesPOI(0);
		Hote.ecrire("parcours.fic", "IDparcours\tlat\tlng");
		GWDFFEN_CARTE c = carte();
		String html = new String(Files.readAllBytes(fichier("htm/monindex.htm").toPath()), StandardCharsets.UTF_8);
		// With no route, the view is centred on POI 1 at zoom 16, the line runs through the POIs
		// in table order, and the weight is 0.
		assertTrue(html.contains("map.setView(new L.LatLng(48.8566, 2.3522),16); \r\nvar latlngs = [ \r\n[48.8566, 2.3522],\r\n[48.86, 2.34],\r\n[45.764, 4.8357]\r\n]; \r\nvar polyline = L.polyline(latlngs, {color: 'red', weight:0})"));
		// An empty route is not an error: the window stays open.
		assertTrue(!c.isFermee());
	}

	@Test
	public void unPointCourtDuTrajetEtUneVirguleDansUnTitreLaissentLaPageJuste() throws Exception
	{
		Hote.donneesPOI(0);
		// The route point at 0, 0 is left out of latlngs. A comma in POI 1's title, which would
		// clash with the comma-separated SG_POI.txt export, turns into a semicolon in the popup.
		Hote.ecrire("parcours.fic", "IDparcours\tlat\tlng", "1\t48.85\t2.35", "2\t0\t0", "3\t48.86\t2.36");
		Hote.ecrire("poidetail.fic", "LangueNumWD\tIDlespoi\tNumDetail\tLeTitre", "5\t1\t1\tTour, nord");
		carte();
		String html = new String(Files.readAllBytes(fichier("htm/monindex.htm").toPath()), StandardCharsets.UTF_8);
		assertTrue(html.contains("var latlngs = [ \r\n[48.85,2.35],\r\n[48.86,2.36]\r\n]; "));
		assertTrue(html.contains("bindPopup('Tour; nord');"));
	}

	@Test
	public void sansTraductionDesPOILErreurDonneLeContactEtFerme()
	{
		// Starts on the test data and reaches the menu. Then language 9, which has no poidetail
		// rows, is saved as a parameter so that the map window reads it when it opens.
		Hote.menu(0);
		GWDPSiGuAnd.vWD_gNumLangueChoisie.setValeur(9);
		fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("NumLangueChoisie", GWDPSiGuAnd.vWD_gNumLangueChoisie);
		Hote.cliquer(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu.mWD_BTN_SUIVRE);
		GWDFFEN_CARTE c = GWDPSiGuAnd.ms_Project.mWD_FEN_CARTE;
		// The message is built from procon's contact columns, one per line.
		assertEquals("Pas de traduction des POI.\r\nContacter le réalisateur :\r\nguide@exemple.org\r\n0102030405\r\n0607080910", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// With no POI text for the language, the window closes and its activity finishes.
		assertTrue(c.isFermee());
		assertTrue(c.getActivite().isFinishing());
	}

	@Test
	public void unCSVManquantOuUnePageNonEnregistreeDonneUneErreur()
	{
		Hote.donneesPOI(0);
		// A directory named SG_TRAJET.txt stops the route CSV from being written. The map shows
		// "file not found" with the file name as the dialog title, then closes.
		assertTrue(fichier("SG_TRAJET.txt").mkdirs());
		GWDFFEN_CARTE c = carte();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Fichier introuvable dans /"));
		assertEquals("SG_TRAJET.txt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(c.isFermee());

		// In the second case the CSV can be written, but a directory stands where monindex.htm
		// would be saved, so saving the page fails and shows its own message.
		assertTrue(fichier("SG_TRAJET.txt").delete());
		fichier("htm/monindex.htm").delete();
		assertTrue(fichier("htm/monindex.htm").mkdirs());
		// The menu is still open, so the same follow button reopens the map.
		Hote.cliquer(GWDPSiGuAnd.ms_Project.mWD_FEN_Menu.mWD_BTN_SUIVRE);
		assertEquals("Enregistrement de la carte impossible", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void chaqueSecondeLesDistancesSontTriesEtLePOIProcheSonne()
	{
		// Gives ShadowMediaPlayer a 500 ms entry for the notification sound resource, so that it
		// can prepare and play the sound.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://fr.nortenex.siguand/" + R.raw.son_notif_4), new ShadowMediaPlayer.MediaInfo(500, 0));
		GWDFFEN_CARTE c = carte(0);
		// This position is about 7 m from POI 2.
		GWDPSiGuAnd.vWD_grLat_Der.setValeur(48.86);
		GWDPSiGuAnd.vWD_grLng_Der.setValeur(2.3401);
		// One second of looper time lets the map's timer run once.
		Hote.attendre(1000);
		// Distances are in km, and the rows are sorted nearest first: POI 2 at about 0.007, POI 1
		// under 1 km, POI 3 in Lyon at about 392. The last figure matches the 391712.7 m in
		// DonneesTest.
		assertTrue(lignes(c), lignes(c).matches("2:0\\.007\\d* 1:0\\.96\\d* 3:392\\.\\d+ "));
		// After the sort, the selection moves to row 1, the nearest POI.
		assertEquals(1, c.mWD_TABLE_POIS.getInt());
		// 0.007 km is under the default detection distance of 0.05 km, so the button animates and
		// the beep plays.
		assertEquals("ani_poi.gif", c.mWD_BTN_AFFICHER.getImage());
		assertTrue(WDAPIMedia.getSon().isPlaying());
		// At latitude 45 every POI is beyond 0.05 km, so the next tick clears the button image.
		GWDPSiGuAnd.vWD_grLat_Der.setValeur(45.0);
		Hote.attendre(1000);
		assertEquals("", c.mWD_BTN_AFFICHER.getImage());
	}

	@Test
	public void afficherOuvreLeDetailDuPOIChoisiEtLeRetourRelanceLeSuivi()
	{
		GWDFFEN_CARTE c = carte(0);
		// No position has been set, so row 3 still holds POI 3.
		c.mWD_TABLE_POIS.setValeur(3);
		Hote.cliquer(c.mWD_BTN_AFFICHER);
		// The display button copies the selected row's id into gnLeNum_POI, starts at detail 1 and
		// opens the detail repeater for that POI.
		assertEquals(c.mWD_TABLE_POIS.mWD_COL_IDPOI.getString(), GWDPSiGuAnd.vWD_gnLeNum_POI.getString());
		assertEquals("1", GWDPSiGuAnd.vWD_gnLeNumDetail.getString());
		GWDFFEN_ZR_poidetail detail = GWDPSiGuAnd.ms_Project.mWD_FEN_ZR_poidetail;
		assertEquals(GWDPSiGuAnd.vWD_gnLeNum_POI.getString(), detail.vWD_gnPaIDlespoi.getString());
		// The detail window's return button sets grLat_Der back to 0, so the 48.0 set here must
		// not survive the return.
		GWDPSiGuAnd.vWD_grLat_Der.setValeur(48.0);
		detail.mWD_BTN_RETOUR.getVue().performClick();
		assertEquals(0, GWDPSiGuAnd.vWD_grLat_Der.getInt());
		c.mWD_BTN_RETOUR.getVue().performClick();
		assertTrue(c.isFermee());
	}

	@Test
	public void afficherSansPOIPrevientEtFerme()
	{
		Hote.donneesPOI(0);
		// A lespoi file with only its header leaves the table empty.
		Hote.ecrire("lespoi.fic", "IDlespoi\tlat\tlng");
		GWDFFEN_CARTE c = carte();
		c.mWD_BTN_AFFICHER.getVue().performClick();
		// With no POI, the display button shows an information dialog and closes the map.
		assertEquals("Aucun POI", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("Information", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(c.isFermee());
	}
}
