// Stand-in for the runtime: archives, with java.util.zip.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class WDAPIZip
{
	private static final Map<String, File> s_archives = new HashMap<>();

	/** 0 when the archive is open. */
	public static int zipOuvre(String nom, String chemin)
	{
		File f = WDAPIFichier.fichier(chemin);
		if (!f.isFile()) return 1;
		s_archives.put(nom, f);
		return 0;
	}

	/** Extracts every file with its path below the folder; 0 when all went well. */
	public static int zipExtraitTout(String nom, WDObjet repertoire, int option)
	{
		File archive = s_archives.get(nom);
		if (archive == null) return 1;
		File racine = WDAPIFichier.fichier(repertoire.getString());
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive)))
		{
			for (ZipEntry e; (e = zip.getNextEntry()) != null; )
			{
				File cible = new File(racine, e.getName());
				if (!cible.getCanonicalPath().startsWith(racine.getCanonicalPath())) continue;
				if (e.isDirectory()) { cible.mkdirs(); continue; }
				cible.getParentFile().mkdirs();
				Files.copy(zip, cible.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return 0;
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("zipExtraitTout : " + e.getMessage());
			return 2;
		}
	}
}
