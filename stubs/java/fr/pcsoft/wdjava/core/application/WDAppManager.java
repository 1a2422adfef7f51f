// Stand-in for the runtime: the Android application the project runs in.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public final class WDAppManager
{
	public static Context getContext()
	{
		try { return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null); }
		catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
