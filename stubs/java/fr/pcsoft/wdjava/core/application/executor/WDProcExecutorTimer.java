// Stand-in for the runtime: automatic procedures. The current window's fWD_<name>_autoWX() runs
// every period on the main looper until that window closes.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer s_instance = new WDProcExecutorTimer();
	private final Handler m_handler = new Handler(Looper.getMainLooper());

	public static WDProcExecutorTimer getInstance() { return s_instance; }

	public void initExecAutoProcedure_GEN(String nom, int option, long periodeMs, int nbExecutions, int delai)
	{
		WDFenetre fenetre = WDContexte.getFenetreCourante();
		Method methode;
		try { methode = fenetre.getClass().getMethod(CallbackProcedure.nomMethode(nom) + "_autoWX"); }
		catch (NoSuchMethodException e)
		{
			WDErreurManager.raiseError("Procédure automatique inconnue : " + nom);
			return;
		}
		Object jeton = fenetre.getOuverture();
		String cle = (fenetre.getClass().getName() + "." + nom).intern();
		m_handler.removeCallbacksAndMessages(cle);
		Runnable[] tic = new Runnable[1];
		tic[0] = () -> {
			if (fenetre.getOuverture() != jeton || fenetre.isFermee()) return;
			WDContexte.executer(fenetre, null, () -> {
				try { methode.invoke(fenetre); }
				catch (ReflectiveOperationException e) { throw new IllegalStateException(e.getCause()); }
			});
			m_handler.postAtTime(tic[0], cle, android.os.SystemClock.uptimeMillis() + periodeMs);
		};
		m_handler.postAtTime(tic[0], cle, android.os.SystemClock.uptimeMillis() + periodeMs);
	}
}
