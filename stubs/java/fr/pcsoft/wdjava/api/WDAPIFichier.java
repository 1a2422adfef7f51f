// Stand-in for the runtime: the file functions the application calls. The current folder and the
// data folder are the app's files folder; relative names resolve against it.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public final class WDAPIFichier
{
	public static File fichier(String chemin)
	{
		File f = new File(chemin);
		return f.isAbsolute() ? f : new File(WDProjet.getRepertoireDonnees(), chemin);
	}

	public static WDChaineU fRepEnCours() { return new WDChaineU(WDProjet.getRepertoireDonnees().getAbsolutePath()); }

	public static WDChaineU fRepDonnees() { return fRepEnCours(); }

	public static WDChaineU fSep() { return new WDChaineU(File.separator); }

	public static WDBooleen fRepertoireExiste(String chemin) { return new WDBooleen(fichier(chemin).isDirectory()); }

	public static WDBooleen fRepCree(String chemin) { return new WDBooleen(fichier(chemin).mkdirs()); }

	public static WDBooleen fFichierExiste(String chemin) { return new WDBooleen(fichier(chemin).isFile()); }

	/** The size in bytes, -1 when the file is missing. */
	public static WDEntier fTaille(String chemin)
	{
		File f = fichier(chemin);
		return new WDEntier(f.isFile() ? f.length() : -1);
	}

	public static WDBooleen fSupprime(String chemin) { return new WDBooleen(fichier(chemin).delete()); }

	public static WDChaineU fChargeTexte(String chemin)
	{
		try { return new WDChaineU(new String(Files.readAllBytes(fichier(chemin).toPath()), StandardCharsets.UTF_8)); }
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("fChargeTexte : " + chemin);
			return new WDChaineU("");
		}
	}

	/** Saves text as UTF-8, or the bytes of a buffer as they are. */
	public static WDBooleen fSauveTexte(String chemin, WDObjet contenu)
	{
		byte[] octets = contenu.getDonneeBinaire() != null ? contenu.getDonneeBinaire() : contenu.getString().getBytes(StandardCharsets.UTF_8);
		try
		{
			Files.write(fichier(chemin).toPath(), octets);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("fSauveTexte : " + chemin);
			return new WDBooleen(false);
		}
	}

	/** Copies an associated file into a folder, under its own name. */
	public static WDBooleen fExtraitRessource(String nom, String repertoire)
	{
		WDProjet projet = WDProjet.getInstance();
		int id = projet.getIdFichierAssocie(nom);
		boolean ok = id != 0 && projet.extraireFichierAssocie(id, new File(fichier(repertoire), nom));
		if (!ok) WDErreurManager.erreurNonFatale("fExtraitRessource : " + nom);
		return new WDBooleen(ok);
	}
}
