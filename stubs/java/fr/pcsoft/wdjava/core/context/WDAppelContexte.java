// Stand-in for the runtime: the context of the running code.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte
{
	public static WDContexte getContexte() { return WDContexte.s_contexte; }
}
