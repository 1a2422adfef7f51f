// Stand-in for the runtime: the HF functions the application calls, over the text data files of
// fr.pcsoft.wdjava.database.hf.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDValCle;

public final class WDAPIHF
{
	private static WDFichierHF s_dernier;

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDHF.getFichier(nom); }

	public static String getRubriqueSansCasseNiAccent(String nom) { return WDHF.normaliser(nom); }

	private static WDFichierHF utiliser(WDFichierHF f)
	{
		s_dernier = f;
		return f;
	}

	public static WDBooleen hLit(WDFichierHF f, long numero)
	{
		utiliser(f).lire(numero);
		return new WDBooleen(!f.hEnDehors());
	}

	public static WDBooleen hLitPremier(WDFichierHF f, String cle)
	{
		utiliser(f).lirePremier(cle);
		return new WDBooleen(!f.hEnDehors());
	}

	public static WDBooleen hLitSuivant(WDFichierHF f, String cle)
	{
		utiliser(f).lireSuivant(cle);
		return new WDBooleen(!f.hEnDehors());
	}

	public static WDBooleen hEnDehors(WDFichierHF f) { return new WDBooleen(utiliser(f).hEnDehors()); }

	public static WDBooleen hLitRecherche(WDFichierHF f, String cle, WDObjet valeur) { return hLitRecherche(f, cle, valeur, 0L); }

	/**
	 * options are ignored here, whereas the runtime's hLitRecherche uses them to choose between an
	 * exact and a generic search.
	 */
	public static WDBooleen hLitRecherche(WDFichierHF f, String cle, WDObjet valeur, long options)
	{
		utiliser(f).rechercher(cle, valeur);
		return hTrouve(f);
	}

	public static WDBooleen hTrouve(WDFichierHF f) { return new WDBooleen(utiliser(f).hTrouve()); }

	/** hTrouve on the last file used. */
	public static WDBooleen hTrouve() { return new WDBooleen(s_dernier != null && s_dernier.hTrouve()); }

	public static WDObjet hConstruitValCle(WDFichierHF f, String cle, String[] parties) { return new WDValCle(parties); }

	public static WDBooleen hFiltre(WDFichierHF f, String cle, WDObjet valeur)
	{
		utiliser(f).filtrer(cle, valeur);
		return new WDBooleen(true);
	}

	public static WDBooleen hDesactiveFiltre(WDFichierHF f)
	{
		utiliser(f).desactiverFiltre();
		return new WDBooleen(true);
	}

	/** Empty for an empty memo, else the item, its kind and its size. */
	public static WDChaineU hInfoMemo(WDFichierHF f, String rubrique)
	{
		byte[] octets = utiliser(f).getRubriqueSansCasseNiAccent(rubrique).getDonneeBinaire();
		String texte = f.getRubriqueSansCasseNiAccent(rubrique).getString();
		int taille = octets != null ? octets.length : texte.length();
		return new WDChaineU(taille == 0 ? "" : rubrique + "\t" + (octets != null ? "binaire" : "texte") + "\t" + taille);
	}

	/** Writes a memo's content to a file. */
	public static WDBooleen hExtraitMemo(WDFichierHF f, String rubrique, String chemin)
	{
		WDObjet memo = utiliser(f).getRubriqueSansCasseNiAccent(rubrique);
		byte[] octets = memo.getDonneeBinaire() != null ? memo.getDonneeBinaire() : memo.getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		try
		{
			Files.write(WDAPIFichier.fichier(chemin).toPath(), octets);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("hExtraitMemo : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** Runs a query with the parameters set on it by name. */
	public static WDBooleen hExecuteRequete(WDFichierHF requete)
	{
		((WDRequeteHF) utiliser(requete)).executer();
		return new WDBooleen(true);
	}

	/** The password of the data files: the text files have none to check. */
	public static void hPasse(WDObjet fichiers, String motDePasse) {}
}
