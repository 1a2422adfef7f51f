// Stand-in for the runtime: what the host's launch activity calls to start a project (init, then run).
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();

	public abstract void run();
}
