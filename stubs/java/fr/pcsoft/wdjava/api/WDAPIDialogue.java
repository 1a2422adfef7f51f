// Stand-in for the runtime: dialogs, as AlertDialogs. erreur and info show and return; ouiNon
// shows Oui/Non and returns the answer queued beforehand (the user's tap), 0 when none is queued.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayDeque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDialogue
{
	private static final ArrayDeque<Integer> s_reponses = new ArrayDeque<>();

	/** Queues the answer (1 Oui, 0 Non) the user gives to the next ouiNon. */
	public static void repondre(int reponse) { s_reponses.add(reponse); }

	private static AlertDialog.Builder boite(String message)
	{
		Activity a = WDFenetre.activiteCourante();
		if (a == null) return null;
		String titre = WDAPIFenetre.prendreTitreSuivant();
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message);
		if (titre != null) b.setTitle(titre);
		return b;
	}

	private static void afficher(String message, String[] lignes)
	{
		StringBuilder texte = new StringBuilder(message);
		if (lignes != null) for (String l : lignes) texte.append("\n").append(l);
		AlertDialog.Builder b = boite(texte.toString());
		if (b != null) b.setPositiveButton("OK", null).show();
	}

	public static void erreur(String message) { afficher(message, null); }

	public static void erreur(String message, String[] lignes) { afficher(message, lignes); }

	public static void info(String message) { afficher(message, null); }

	/**
	 * boutonDefaut is ignored and nothing waits for a tap, whereas the runtime's OuiNon blocks
	 * until the user answers.
	 */
	public static WDObjet ouiNon(WDObjet boutonDefaut, String[] message)
	{
		AlertDialog.Builder b = boite(String.join("\n", message));
		if (b != null) b.setPositiveButton("Oui", null).setNegativeButton("Non", null).show();
		Integer reponse = s_reponses.poll();
		return new WDEntier(reponse == null ? 0 : reponse);
	}
}
