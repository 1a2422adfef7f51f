// Stand-in for the runtime: standby. A value of 0 keeps the current window's screen on; any other
// value lets the device sleep again.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIBatterie
{
	public static void sysMiseEnVeille(int mode, int valeur)
	{
		Activity a = WDFenetre.activiteCourante();
		if (a == null) return;
		if (valeur == 0) a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
