package fr.nortenex.siguand;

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
		Robolectric.buildActivity(WDActiviteLanceur.class).setup();
		return suivante();
	}

	/** Builds the next activity the app started; null when none. */
	public static Activity suivante()
	{
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null) return null;
		try
		{
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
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
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Writes a data file of the database folder: its header line, then one line a record. */
	public static void ecrire(String nomFichier, String... lignes)
	{
		try
		{
			Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), nomFichier).toPath(), (String.join("\n", lignes) + "\n").getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The open window's title and its controls (name, label, value), one a line. */
	public static String decrire(WDFenetre fenetre)
	{
		StringBuilder sb = new StringBuilder("Fenêtre " + fenetre.getNom() + " : " + fenetre.getActivite().getTitle() + "\n");
		for (WDChamp c : fenetre.getChamps())
		{
			boolean visible = c.getVue() == null || c.getVue().getVisibility() == View.VISIBLE;
			sb.append("  ").append(c.getNom()).append(visible ? "" : " (masqué)").append(" | ").append(c.getLibelle().getString().replace("\r\n", " ")).append(" | ").append(c.getString()).append("\n");
		}
		return sb.toString();
	}

	/** Saves a picture of an activity's screen as a PNG. */
	public static File photographier(Activity activite, String nom)
	{
		View racine = activite.getWindow().getDecorView();
		Bitmap image = Bitmap.createBitmap(Math.max(1, racine.getWidth()), Math.max(1, racine.getHeight()), Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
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
