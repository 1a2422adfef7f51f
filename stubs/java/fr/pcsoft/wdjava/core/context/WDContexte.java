// Stand-in for the runtime: what code is running, in which window, for which control ("MoiMême").
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDContexte
{
	private static final ArrayList<WDFenetre> s_pile = new ArrayList<>();
	private static WDFenetre s_fenetre;
	private static WDChamp s_moiMeme;

	private WDContexte() {}

	/** A procedure starts: within a window's procedure, that window is the current one. */
	public static void debutProcedure(String nom, WDFenetre fenetre)
	{
		s_pile.add(s_fenetre);
		if (fenetre != null) s_fenetre = fenetre;
	}

	public static void finProcedure()
	{
		if (!s_pile.isEmpty()) s_fenetre = s_pile.remove(s_pile.size() - 1);
	}

	public static WDFenetre getFenetreCourante() { return s_fenetre; }

	public static void setFenetreCourante(WDFenetre fenetre) { s_fenetre = fenetre; }

	public static WDChamp getMoiMeme() { return s_moiMeme; }

	/** Runs an event's code with its window and control as the current ones. */
	public static void executer(WDFenetre fenetre, WDChamp moiMeme, Runnable code)
	{
		WDFenetre fenetreAvant = s_fenetre;
		WDChamp moiAvant = s_moiMeme;
		s_fenetre = fenetre;
		s_moiMeme = moiMeme;
		try { code.run(); }
		finally
		{
			s_fenetre = fenetreAvant;
			s_moiMeme = moiAvant;
		}
	}

	/** The internal window that the current window's sliding menu holds, or null. */
	public static WDFenetre getFenetreInterne(String nom) { return s_fenetre == null ? null : s_fenetre.getFenetreInterne(nom); }
}
