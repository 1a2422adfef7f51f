// Stand-in for the runtime: a "POUR TOUT" walk.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false once the walk is over. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
