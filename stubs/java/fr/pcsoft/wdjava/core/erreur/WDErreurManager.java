// Stand-in for the runtime: errors. A fatal error throws WDException; a non-fatal one sets
// WDObjet.ErreurDetectee and the text that WDAPIVM.erreurInfo gives.
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDErreurManager
{
	private static String s_derniere = "";

	public static void raiseError(String message)
	{
		s_derniere = String.valueOf(message);
		throw new WDException(s_derniere);
	}

	/** Records a non-fatal error: the program goes on. */
	public static void erreurNonFatale(String message)
	{
		s_derniere = String.valueOf(message);
		WDObjet.ErreurDetectee.setValeur(true);
		Log.w("WDErreur", s_derniere);
	}

	/** Every function call starts with no error detected. */
	public static void razErreur() { WDObjet.ErreurDetectee.setValeur(false); }

	public static String getDerniereErreur() { return s_derniere; }
}
