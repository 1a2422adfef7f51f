package fr.nortenex.siguand.wdgen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The start runner (the host's part, not a test): starts the app under Robolectric, prints the
 * open window and its controls and saves a picture of the screen as target/demarrage.png.
 * Run with: mvn test -Dtest=Demarrage
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	@Test
	public void demarrer()
	{
		Activity activite = Hote.demarrer();
		WDFenetre fenetre = WDFenetre.getFenetresOuvertes().get(0);
		System.out.println(Hote.decrire(fenetre));
		System.out.println("Écran : " + Hote.photographier(activite, "demarrage").getAbsolutePath());
	}
}
