// Stand-in for the runtime: sounds and media, with MediaPlayer. son plays an associated file (or a
// file); magnetoAction 1 plays a file, 3 releases the player.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPIMedia
{
	private static MediaPlayer s_son, s_magneto;

	private static MediaPlayer jouer(MediaPlayer precedent, String fichier)
	{
		if (precedent != null) precedent.release();
		Context ctx = WDAppManager.getContext();
		int id = WDProjet.getInstance().getIdFichierAssocie(fichier);
		MediaPlayer mp = null;
		try { mp = id != 0 ? MediaPlayer.create(ctx, id) : MediaPlayer.create(ctx, Uri.fromFile(WDAPIFichier.fichier(fichier))); }
		catch (RuntimeException e) { mp = null; }
		if (mp == null) WDErreurManager.erreurNonFatale("Lecture impossible : " + fichier);
		else mp.start();
		return mp;
	}

	public static WDBooleen son(String fichier)
	{
		s_son = jouer(s_son, fichier);
		return new WDBooleen(s_son != null);
	}

	public static WDBooleen magnetoAction(int action) { return magnetoAction(action, ""); }

	public static WDBooleen magnetoAction(int action, String fichier)
	{
		if (action == 1) s_magneto = jouer(s_magneto, fichier);
		else if (action == 3 && s_magneto != null)
		{
			s_magneto.release();
			s_magneto = null;
		}
		return new WDBooleen(action != 1 || s_magneto != null);
	}

	/** The player of son. */
	public static MediaPlayer getSon() { return s_son; }
}
