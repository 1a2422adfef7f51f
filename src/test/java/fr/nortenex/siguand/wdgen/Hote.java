/*
 * Runs the app under Robolectric the way a device would. Robolectric records the activities an app
 * starts but does not launch them. So demarrer, cliquer and suivante take the next recorded intent
 * from the application's shadow and build that activity through its full setup. The data helpers
 * write the tab-separated .fic files and their .mmo memo files into the files directory; each memo
 * line holds a record number, a column name and a value. They must run before a start for the app
 * to read them. decrire and photographier report the top window for the start runner.
 */
package fr.nortenex.siguand.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The host's part under Robolectric, for the start runner and the tests: it starts the app from
 * its launch activity and builds each activity the app starts, as a device would.
 */
public final class Hote
{
	/** Starts the app; gives the first window's activity. */
	public static Activity demarrer()
	{
		// Setting up the launcher only starts the first window's activity, so suivante has to
		// build it.
		Robolectric.buildActivity(WDActiviteLanceur.class).setup();
		return suivante();
	}

	/** Starts the app on the test data and goes on to the menu. */
	public static GWDFFEN_Menu menu(int avecCartePerso)
	{
		donneesPOI(avecCartePerso);
		return menu();
	}

	/** Starts the app on the data in place and goes on to the menu. */
	public static GWDFFEN_Menu menu()
	{
		demarrer();
		// Validating the home window opens the menu.
		cliquer(GWDPSiGuAnd.ms_Project.mWD_FEN_Accueil.mWD_BTN_VALIDER);
		return GWDPSiGuAnd.ms_Project.mWD_FEN_Menu;
	}

	/** Builds the next activity the app started; null when none. */
	public static Activity suivante()
	{
		// Taking the intent removes it from the queue, so each started activity is built once, and
		// a second call gives the next intent or null.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Intents with no component, such as a link or a video view, are taken from the queue but
		// not built.
		if (intent == null || intent.getComponent() == null) return null;
		try
		{
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup takes the activity through create, start and resume, so the window's opening
			// code has run when this returns.
			return Robolectric.buildActivity(classe, intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Clicks a control's View, then builds the activity it started, if any. */
	public static Activity cliquer(WDChamp champ)
	{
		champ.getVue().performClick();
		return suivante();
	}

	/** Lets the main looper run for a while (timers). */
	public static void attendre(long ms)
	{
		// idleFor moves the looper's clock forward and runs whatever falls due, so 1000 ms fires a
		// one-second timer once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Writes a data file of the database folder: its header line, then one line a record. */
	public static void ecrire(String nomFichier, String... lignes)
	{
		try
		{
			// Lines are joined with \n and end with one, in UTF-8, replacing any existing file.
			Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), nomFichier).toPath(), (String.join("\n", lignes) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** A PNG of one colour, in base64 as a binary memo holds it. */
	public static String png(int largeur, int hauteur, int couleur)
	{
		Bitmap b = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		b.eraseColor(couleur);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
	}

	/**
	 * The POI data the tests use: procon (aveccarteperso as given, a 200 x 100 map calibrated on
	 * longitude 2.35 and latitude 48.855 at its centre, 0.0001 a pixel), three POIs (two in Paris,
	 * one in Lyon), their details in language 5 (an empty title, a title with a line break) and
	 * one in language 7, the media of POI 1 and a two-point route.
	 */
	public static void donneesPOI(int avecCartePerso)
	{
		// Screen centre 100, 50 maps to longitude 2.35 and latitude 48.855, with 0.0001 degree per
		// pixel on each axis.
		ecrire("procon.fic", "ptitre\temail\ttel1\ttel2\taveccarteperso\tlacartelargeur\tlacartehauteur\tcx_ecran\tcy_ecran\tcx_lon\tcy_lat\tpixel_x\tpixel_y\tcoor_x\tcorr_y\tzoomcarte",
				"Visite du village\tguide@exemple.org\t0102030405\t0607080910\t" + avecCartePerso + "\t200\t100\t100\t50\t2.35\t48.855\t0.0001\t0.0001\t1\t1\t0");
		ecrire("procon.mmo", "1\tlelogo\t" + png(32, 32, 0xFF00FF00), "1\tlacarteperso\t" + png(200, 100, 0xFFFFFFFF));
		ecrire("lespoi.fic", "IDlespoi\tlat\tlng", "1\t48.8566\t2.3522", "2\t48.86\t2.34", "3\t45.764\t4.8357");
		ecrire("poidetail.fic", "LangueNumWD\tIDlespoi\tNumDetail\tLeTitre\tSouTi\tLienHTTP",
				"5\t1\t1\tTour\tNord\twww.exemple.org", "5\t1\t2\tTour, détail 2\tSud\thttp://exemple.org/b",
				"5\t2\t1\tL'église \\r\\nSaint-Jean\tOuest\t", "5\t3\t1\t\tLyon\t", "7\t1\t1\tTower\tNorth\t");
		ecrire("poidetail.mmo", "1\tComment\tLa tour du village.", "2\tComment\tLe second détail.");
		ecrire("poimedia.fic", "IDlespoi\tNumDetail", "1\t1", "1\t2");
		// Only record 1 of poimedia gets memos, so detail 2 of POI 1 has no media.
		ecrire("poimedia.mmo", "1\tlemediaimage\t" + png(20, 10, 0xFF0000FF), "1\tlemediason\tSUQz", "1\tlemediabin\tAAAAGGZ0eXA=");
		// The route rows are written out of id order so that tests can see the sort by id.
		ecrire("parcours.fic", "IDparcours\tlat\tlng", "2\t48.86\t2.36", "1\t48.85\t2.35");
	}

	/** The open window's title and its controls (name, label, value), one a line. */
	public static String decrire(WDFenetre fenetre)
	{
		StringBuilder sb = new StringBuilder("Fenêtre " + fenetre.getNom() + " : " + fenetre.getActivite().getTitle() + "\n");
		for (WDChamp c : fenetre.getChamps())
		{
			// A control with no view counts as visible.
			boolean visible = c.getVue() == null || c.getVue().getVisibility() == View.VISIBLE;
			// Line breaks in labels become spaces, so each control stays on one line.
			sb.append("  ").append(c.getNom()).append(visible ? "" : " (masqué)").append(" | ").append(c.getLibelle().getString().replace("\r\n", " ")).append(" | ").append(c.getString()).append("\n");
		}
		return sb.toString();
	}

	/** Saves a picture of an activity's screen as a PNG. */
	public static File photographier(Activity activite, String nom)
	{
		View racine = activite.getWindow().getDecorView();
		// Math.max keeps the size at least 1 x 1, since createBitmap rejects zero sizes from a
		// view that has not been laid out.
		Bitmap image = Bitmap.createBitmap(Math.max(1, racine.getWidth()), Math.max(1, racine.getHeight()), Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
		// The path is relative to the working directory, so the file lands in the build's target
		// folder.
		File png = new File("target", nom + ".png");
		try (FileOutputStream out = new FileOutputStream(png))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		return png;
	}
}
