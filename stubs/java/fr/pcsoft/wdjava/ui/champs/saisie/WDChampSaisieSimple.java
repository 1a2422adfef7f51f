// Stand-in for the runtime: a single-line edit control.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieSimple extends WDChampSaisie
{
	@Override protected boolean isMultiLigne() { return false; }
}
