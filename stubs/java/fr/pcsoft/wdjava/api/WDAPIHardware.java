// Stand-in for the runtime: the volume, with AudioManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.media.AudioManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class WDAPIHardware
{
	/** Sets a stream's volume, in percent of its maximum. */
	public static void volumeModifie(int pourcentage, int flux)
	{
		AudioManager am = (AudioManager) WDAppManager.getContext().getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(flux, Math.round(am.getStreamMaxVolume(flux) * pourcentage / 100f), 0);
	}
}
