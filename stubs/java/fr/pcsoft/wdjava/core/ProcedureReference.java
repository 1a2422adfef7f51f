// Stand-in for the runtime: a procedure named by text ("FEN_CARTE.RécupèrePosition").
package fr.pcsoft.wdjava.core;

public class ProcedureReference
{
	private final String m_nom;

	public ProcedureReference(String nom) { m_nom = nom; }

	@Override public String toString() { return m_nom; }
}
