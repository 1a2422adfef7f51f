// Stand-in for the runtime: the debug log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog
{
	public static void logException(String tag, Throwable e) { Log.w(tag == null ? "WD" : tag, e); }
}
