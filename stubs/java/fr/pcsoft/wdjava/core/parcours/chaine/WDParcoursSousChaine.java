// Stand-in for the runtime: a walk over the pieces of a string, split on the whole separator text.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_pieces;
	private int m_position = -1;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		m_variable = variable;
		m_pieces = chaine.split(Pattern.quote(separateur), -1);
	}

	public static IWDParcours pourTout(WDObjet variable, Object position, Object option, WDObjet chaine, String separateur, int sens)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (++m_position >= m_pieces.length) return false;
		m_variable.setValeur(m_pieces[m_position]);
		return true;
	}

	@Override public WDObjet getVariableParcours() { return m_variable; }

	@Override public void finParcours() {}
}
