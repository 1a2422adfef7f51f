// Stand-in for the runtime: the functions of the running program.
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIVM
{
	/** Robolectric stands for a device. */
	public static WDBooleen enModeSimulateur() { return new WDBooleen(false); }

	/** Closes every window and tells the project's listeners. */
	public static void finProgramme() { WDFenetre.terminerProgramme(); }

	/** Shows the message, then ends the program. */
	public static void finProgramme(WDObjet[] message)
	{
		if (message.length > 0) WDAPIToast.toastAffiche(message[0].getString(), 1, 1, 1);
		finProgramme();
	}

	public static WDChaineU erreurInfo() { return new WDChaineU(WDErreurManager.getDerniereErreur()); }

	public static WDChaineU erreurInfo(int option) { return erreurInfo(); }

	/** Waits n hundredths of a second; a negative value only lets pending work through. */
	public static void multitache(int centiemes) { SystemClock.sleep(Math.max(0, centiemes) * 10L); }

	/** Runs a control's event: 18 is the click, the only event this application runs this way. */
	public static void executeTraitement(WDChamp champ, int traitement)
	{
		if (traitement == 18) WDContexte.executer(WDContexte.getFenetreCourante(), champ, champ::clicSurBoutonGauche);
	}

	/** The speech language of a nation; the project's nations are the speech languages' numbers. */
	public static WDEntier nationVersLangue(int nation) { return new WDEntier(nation); }
}
