// Stand-in for the runtime: the window functions the application calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public final class WDAPIFenetre
{
	private static String s_titreSuivant;

	public static void titreEnCours(String titre) { WDContexte.getFenetreCourante().setTitreEnCours(titre); }

	/** The title of the next dialog. */
	public static void titreSuivant(String titre) { s_titreSuivant = titre; }

	public static String prendreTitreSuivant()
	{
		String titre = s_titreSuivant;
		s_titreSuivant = null;
		return titre;
	}

	public static void ouvreFille(WDFenetre fenetre) { ouvreFille(fenetre, null); }

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) { WDFenetre.ouvrirFille(fenetre, parametres); }

	public static void utilise(WDFenetre fenetre) { WDFenetre.utiliser(fenetre); }

	public static void ferme() { WDFenetre.fermerCourante(); }

	public static void fichierVersEcran() { WDContexte.getFenetreCourante().fichierVersEcran(); }

	public static void fichierVersEcran(WDFenetre fenetre) { fenetre.fichierVersEcran(); }

	public static void fenCoulissanteVisible(int position, boolean visible)
	{
		WDSlidingMenu menu = WDContexte.getFenetreCourante().getSlidingMenu(position);
		if (menu != null) menu.setVisible(visible);
	}
}
