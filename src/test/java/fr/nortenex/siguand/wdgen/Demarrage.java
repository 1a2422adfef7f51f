/*
 * Runs the app once under Robolectric for a person to inspect, and asserts nothing. Optional test
 * data comes from siguand.poi, then the app starts, then the clicks listed in siguand.clics are
 * made in order. Finally it prints the top window's controls, saves a screenshot and copies the
 * generated htm folder into target.
 */
package fr.nortenex.siguand.wdgen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The start runner (the host's part, not a test): starts the app under Robolectric, clicks the
 * controls named in -Dsiguand.clics (in turn, each in the window open at that moment), prints the
 * open window and its controls, saves a picture of the screen as target/demarrage.png and copies
 * the app's htm folder to target/htm. -Dsiguand.poi=0 or 1 first writes the tests' POI data
 * (procon.aveccarteperso = that value).
 * Run with: mvn test -Dtest=Demarrage [-Dsiguand.poi=1] [-Dsiguand.clics=BTN_VALIDER,BTN_SUIVRE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	@Test
	public void demarrer() throws IOException
	{
		String poi = System.getProperty("siguand.poi", "");
		// An empty property keeps the files already in place. A value that is not an integer makes
		// parseInt throw and the run fail.
		if (!poi.isEmpty()) Hote.donneesPOI(Integer.parseInt(poi));
		Hote.demarrer();
		// An empty property splits into one empty string, and isBlank skips it.
		for (String nom : System.getProperty("siguand.clics", "").split(","))
		{
			if (nom.isBlank()) continue;
			// Each name is looked up, ignoring case, in the window opened last at that moment. A
			// click that opens a window changes where the next name is searched, and an unknown
			// name clicks nothing.
			List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
			for (WDChamp c : ouvertes.get(ouvertes.size() - 1).getChamps()) if (c.getNom().equalsIgnoreCase(nom.trim())) Hote.cliquer(c);
		}
		List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
		WDFenetre fenetre = ouvertes.get(ouvertes.size() - 1);
		System.out.println(Hote.decrire(fenetre));
		System.out.println("Écran : " + Hote.photographier(fenetre.getActivite(), "demarrage").getAbsolutePath());
		Path htm = new File(RuntimeEnvironment.getApplication().getFilesDir(), "htm").toPath();
		try (Stream<Path> fichiers = Files.walk(htm))
		{
			for (Path f : (Iterable<Path>) fichiers::iterator)
			{
				// Relativizing against htm and resolving under target/htm keeps the subfolder
				// layout. Files.walk lists each directory before its contents, so directories
				// exist before files are copied into them.
				Path cible = Path.of("target", "htm").resolve(htm.relativize(f).toString());
				if (Files.isDirectory(f)) Files.createDirectories(cible);
				else Files.copy(f, cible, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		System.out.println("Pages : " + new File("target/htm").getAbsolutePath());
	}
}
