/*
 * Robolectric tests of the menu window. Each test builds the window through Hote.menu, with or
 * without the personal map button, then drives it by clicks and Android callbacks. They check the
 * texts, the layout before and after rotation, the quit dialog, the activities the buttons start
 * and side effects such as the toast, the speech and the volume. They rely on the stub runtime:
 * WDAPIDialogue.repondre queues the Oui/Non answer before the click that asks, and the shadow
 * application's queue of started activities is read in click order.
 */
package fr.nortenex.siguand.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPISyntheseVocale;
import fr.pcsoft.wdjava.core.application.ProjectListener;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The menu, opened from the start as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest
{
	/**
	 * Every test starts here, so a window that is already closed fails at once rather than in a
	 * later assertion.
	 */
	private static GWDFFEN_Menu menu(int avecCartePerso)
	{
		GWDFFEN_Menu m = Hote.menu(avecCartePerso);
		assertFalse(m.isFermee());
		return m;
	}

	private static String fenetreOuverte(WDChamp bouton)
	{
		bouton.getVue().performClick();
		// This takes the oldest intent not yet read, so successive calls pair each click with the
		// activity it started. If no activity was started, the intent is null and the next line
		// throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// This keeps what lies between the last GWDF and the last $ of the activity class name: a
		// name such as ...GWDFFEN_CARTE$X gives FEN_CARTE.
		return intent.getComponent().getClassName().replaceAll(".*GWDF(.*)\\$.*", "$1");
	}

	@Test
	public void leMenuMontreProconSesMessagesEtParle()
	{
		GWDFFEN_Menu m = menu(1);
		Hote.photographier(m.getActivite(), "menu");
		assertEquals("SiGuAnd - Menu", m.getActivite().getTitle().toString());
		assertEquals("Visite du village", m.mWD_LIB_Initialise.getString());
		assertNotNull(m.mWD_IMG_LOGO.getBitmap());
		assertEquals("POIs", m.mWD_BTN_LISTE.getString());
		assertEquals("Carte OSM\r\nGPS", m.mWD_BTN_SUIVRE.getString());
		assertEquals("Carte P.\r\nGPS", m.mWD_BTN_Carte_Perso.getString());
		assertEquals("Français", m.mWD_LIB_NomLangue.getString());
		assertEquals(View.VISIBLE, m.mWD_BTN_Carte_Perso.getVue().getVisibility());
		assertTrue(ShadowToast.showedToast("Bienvenue"));
		// getMoteur keeps one engine per application context, so the shadow read here belongs to
		// the engine that spoke.
		assertEquals("Bienvenue dans SiGuAnd, votre guide", shadowOf(WDAPISyntheseVocale.getMoteur()).getLastSpokenText());
		AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Stream 3 is STREAM_MUSIC. The expected volume is half its maximum, rounded the way
		// WDAPIHardware.volumeModifie rounds 50 percent: a maximum of 15 gives round(7.5) = 8
		// either way.
		assertEquals(Math.round(am.getStreamMaxVolume(3) / 2f), am.getStreamVolume(3));
	}

	@Test
	public void sansCartePersoLesTroisBoutonsSontRepartisEtLeRestentApresRotation()
	{
		GWDFFEN_Menu m = menu(0);
		assertEquals(View.GONE, m.mWD_BTN_Carte_Perso.getVue().getVisibility());
		// (320 - 3 x 74) / 4 = 24.5, rounded to 25.
		assertEquals(25, m.mWD_BTN_STOP.getColonne().getInt());
		// 25 + 74 + 25 = 124, and 124 + 74 + 25 = 223: each left edge is the previous one plus a
		// button width and a gap.
		assertEquals(124, m.mWD_BTN_LISTE.getColonne().getInt());
		assertEquals(223, m.mWD_BTN_SUIVRE.getColonne().getInt());
		RuntimeEnvironment.setQualifiers("+land");
		// The new qualifier changes only the resources, so the test passes the updated
		// configuration to the activity itself for the controls to be laid out again.
		m.getActivite().onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		// (470 - 222) / 4 = 62.
		assertEquals(62, m.mWD_BTN_STOP.getColonne().getInt());
		// 62 + 2 × (74 + 62) = 334 for the third button.
		assertEquals(334, m.mWD_BTN_SUIVRE.getColonne().getInt());
	}

	@Test
	public void quitterDemandeConfirmation()
	{
		GWDFFEN_Menu m = menu(1);
		// The flag is an array so that the anonymous listener can set a value the test reads
		// afterwards.
		boolean[] prevenu = new boolean[1];
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener()
		{
			@Override public void onChangementTitre(String titre) {}
			@Override public void onFermetureProjet() { prevenu[0] = true; }
			@Override public void onLowMemory() {}
		});
		// No answer is queued yet, so a Oui/Non asked through WDAPIDialogue.ouiNon gives 0 (Non)
		// and the application stays open.
		m.mWD_BTN_STOP.getVue().performClick();
		assertEquals("Voulez-vous quitter l'application ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("Quitter", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(m.getActivite().isFinishing());
		// This queues Oui for the question that the second click asks.
		WDAPIDialogue.repondre(1);
		m.mWD_BTN_STOP.getVue().performClick();
		assertTrue(m.getActivite().isFinishing());
		assertTrue(WDFenetre.getFenetresOuvertes().isEmpty());
		assertTrue(prevenu[0]);
	}

	@Test
	public void lesBoutonsOuvrentLeursFenetresEtLActionBarRevientALAccueil()
	{
		GWDFFEN_Menu m = menu(1);
		assertEquals("FEN_CARTE", fenetreOuverte(m.mWD_BTN_SUIVRE));
		assertEquals("FEN_LISTE", fenetreOuverte(m.mWD_BTN_LISTE));
		assertEquals("Fen_CartePerso", fenetreOuverte(m.mWD_BTN_Carte_Perso));
		assertEquals("FEN_Policy", fenetreOuverte(m.mWD_BTN_Policy));
		Activity activite = m.getActivite();
		// This simulates a tap on the action bar's up arrow.
		activite.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(activite.isFinishing());
		Hote.suivante();
		assertEquals("SiGuAnd", GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil.getActivite().getTitle().toString());
		assertFalse(GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil.isFermee());
	}
}
