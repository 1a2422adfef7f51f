// Stand-in for the runtime (not the product's code): the base of every value, variable and control,
// with the language's operators as the application relies on them.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	/** Set by a function that fails without ending the program; WDAPIVM.erreurInfo gives the text. */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	public String getString() { return ""; }
	/** Text turns into a number by parsing it; empty or unreadable text is 0. */
	public double getDouble() { return toNombre(getString()); }
	public int getInt() { return (int) getDouble(); }
	public long getLong() { return (long) getDouble(); }
	public boolean getBoolean() { return getDouble() != 0; }
	/** Numbers and booleans compute and compare as numbers; everything else as text. */
	public boolean isNumerique() { return false; }
	public boolean isEntier() { return false; }
	/** The bytes of a binary memo, null for any other value. */
	public byte[] getDonneeBinaire() { return null; }

	public void setValeur(WDObjet v) { throw new UnsupportedOperationException(getClass().getName()); }
	public void setValeur(String s) { setValeur(new WDChaineU(s)); }
	public void setValeur(int i) { setValeur(new WDEntier(i)); }
	public void setValeur(long l) { setValeur(new WDEntier(l)); }
	public void setValeur(double d) { setValeur(new WDReel(d)); }
	public void setValeur(boolean b) { setValeur(new WDBooleen(b)); }

	public WDObjet getProp(EWDPropriete p) { throw new UnsupportedOperationException(p.name()); }
	public void setProp(EWDPropriete p, WDObjet v) { throw new UnsupportedOperationException(p.name()); }

	public static double toNombre(String s)
	{
		try { return Double.parseDouble(s.trim().replace(',', '.')); }
		catch (NumberFormatException e) { return 0; }
	}

	// A string with anything concatenates; two numbers compute.
	public WDObjet opPlus(WDObjet o)
	{
		if (!isNumerique() || !o.isNumerique()) return new WDChaineU(getString() + o.getString());
		return calcul(o, '+');
	}
	public WDObjet opPlus(String s) { return opPlus(new WDChaineU(s)); }
	public WDObjet opPlus(int i) { return opPlus(new WDEntier(i)); }
	public WDObjet opMoins(WDObjet o) { return calcul(o, '-'); }
	public WDObjet opMoins(int i) { return opMoins(new WDEntier(i)); }
	public WDObjet opMult(WDObjet o) { return calcul(o, '*'); }
	public WDObjet opMult(int i) { return opMult(new WDEntier(i)); }
	public WDObjet opMult(double d) { return opMult(new WDReel(d)); }
	/** A division always gives a real. */
	public WDObjet opDiv(WDObjet o) { return calcul(o, '/'); }
	public WDObjet opDiv(int i) { return opDiv(new WDEntier(i)); }
	public WDObjet opMoinsUnaire() { return new WDEntier(0).opMoins(this); }
	public void opInc() { setValeur(opPlus(new WDEntier(1))); }

	private WDObjet calcul(WDObjet o, char op)
	{
		if (isEntier() && o.isEntier() && op != '/')
		{
			long a = getLong(), b = o.getLong();
			return new WDEntier(op == '+' ? a + b : op == '-' ? a - b : a * b);
		}
		double a = getDouble(), b = o.getDouble();
		return new WDReel(op == '+' ? a + b : op == '-' ? a - b : op == '*' ? a * b : a / b);
	}

	/** Compares as numbers when either side is a number, else as text. */
	public int compare(WDObjet o)
	{
		if (isNumerique() || o.isNumerique()) return Double.compare(getDouble(), o.getDouble());
		return getString().compareTo(o.getString());
	}
	public boolean opEgal(WDObjet o) { return compare(o) == 0; }
	public boolean opEgal(int i) { return opEgal(new WDEntier(i)); }
	public boolean opEgal(String s) { return opEgal(new WDChaineU(s)); }
	public boolean opEgal(boolean b) { return opEgal(new WDBooleen(b)); }
	public boolean opDiff(WDObjet o) { return !opEgal(o); }
	public boolean opDiff(int i) { return !opEgal(i); }
	public boolean opDiff(String s) { return !opEgal(s); }
	public boolean opSup(WDObjet o) { return compare(o) > 0; }
	public boolean opSup(int i) { return opSup(new WDEntier(i)); }
	public boolean opInf(WDObjet o) { return compare(o) < 0; }
	public boolean opInfEgal(WDObjet o) { return compare(o) <= 0; }

	@Override
	public String toString() { return getString(); }
}
