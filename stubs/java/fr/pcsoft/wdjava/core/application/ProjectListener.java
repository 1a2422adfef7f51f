// Stand-in for the runtime: what the project tells its listeners.
package fr.pcsoft.wdjava.core.application;

public interface ProjectListener
{
	void onChangementTitre(String titre);
	void onFermetureProjet();
	void onLowMemory();
}
