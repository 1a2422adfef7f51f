// Stand-in for the runtime: the string functions the application calls.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIChaine
{
	public static WDChaineU caract(int code) { return new WDChaineU(String.valueOf((char) code)); }

	/** The n-th piece (from 1) between separators, "" past the last one. */
	public static WDChaineU extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		String[] pieces = chaine.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		// A rank past the last piece gives an empty string in this stub, unlike the runtime's
		// extraitChaine, which returns the end-of-text value EOT.
		return new WDChaineU(rang >= 1 && rang <= pieces.length ? pieces[rang - 1] : "");
	}

	public static WDChaineU gauche(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDChaineU minuscule(WDObjet chaine) { return new WDChaineU(chaine.getString().toLowerCase()); }

	public static WDChaineU remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau)
	{
		String a = ancien.getString();
		return new WDChaineU(a.isEmpty() ? chaine.getString() : chaine.getString().replace(a, nouveau.getString()));
	}

	/** Spaces, tabs and line breaks removed at both ends. */
	public static WDChaineU sansEspace(WDObjet chaine) { return new WDChaineU(chaine.getString().replaceAll("^[ \t\r\n]+|[ \t\r\n]+$", "")); }

	public static WDEntier taille(WDObjet chaine) { return new WDEntier(chaine.getString().length()); }

	public static WDObjet chaineVersUTF8(WDObjet chaine) { return new WDBuffer(chaine.getString().getBytes(StandardCharsets.UTF_8)); }
}
