// Stand-in for the runtime: toasts, as Android Toasts.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class WDAPIToast
{
	public static void toastAffiche(String message) { toastAffiche(message, 0, 1, 1); }

	/** Duration 1 is long, 0 short. */
	public static void toastAffiche(String message, int duree, int cadrageH, int cadrageV)
	{
		Toast.makeText(WDAppManager.getContext(), message, duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
