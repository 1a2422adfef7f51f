// Stand-in for the runtime: a colour gradient.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
	int[] getCouleurs();
}
