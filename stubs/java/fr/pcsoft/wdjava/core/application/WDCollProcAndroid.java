// Stand-in for the runtime: base of the project's procedure collections.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDContexte;

public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String nom) { WDContexte.debutProcedure(nom, null); }

	protected static void finExecProcGlobale() { WDContexte.finProcedure(); }
}
