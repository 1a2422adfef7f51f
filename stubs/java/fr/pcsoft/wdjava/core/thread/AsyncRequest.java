// Stand-in for the runtime: a request that is started, then waited for until it ends with a
// result or its time runs out.
package fr.pcsoft.wdjava.core.thread;

public abstract class AsyncRequest
{
	private Object m_resultat;
	private boolean m_terminee;

	protected abstract void onExecute();

	public final synchronized void run(int nbEssais, Object parametre, int delaiMs) throws InterruptedException
	{
		long fin = System.currentTimeMillis() + delaiMs;
		for (int i = 0; i < Math.max(1, nbEssais) && !m_terminee; i++) onExecute();
		for (long reste = delaiMs; !m_terminee && reste > 0; reste = fin - System.currentTimeMillis()) wait(reste);
	}

	/** Ends the request with its result; the first result wins. */
	public final synchronized void terminer(Object resultat)
	{
		if (m_terminee) return;
		m_resultat = resultat;
		m_terminee = true;
		notifyAll();
	}

	public final synchronized Object getResult() { return m_resultat; }
}
