// Stand-in for the runtime: threads.
package fr.pcsoft.wdjava.core.thread;

import android.os.Looper;

public final class ThreadUtils
{
	/** Gives the calling thread a looper, so that callbacks can reach it. */
	public static void prepareLooper() { if (Looper.myLooper() == null) Looper.prepare(); }
}
