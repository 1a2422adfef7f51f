// Stand-in for the runtime: opening a file or a link with its application, as an ACTION_VIEW intent.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDiversSTD
{
	public static WDBooleen lanceAppliAssociee(String cible)
	{
		WDErreurManager.razErreur();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (cible.matches("(?i)[a-z]+://.*")) intent.setData(Uri.parse(cible));
		else
		{
			String extension = MimeTypeMap.getFileExtensionFromUrl(cible);
			intent.setDataAndType(Uri.fromFile(new File(cible)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
		}
		Activity a = WDFenetre.activiteCourante();
		try
		{
			if (a != null) a.startActivity(intent);
			else WDAppManager.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return new WDBooleen(true);
		}
		catch (RuntimeException e)
		{
			WDErreurManager.erreurNonFatale("Aucune application pour ouvrir " + cible);
			return new WDBooleen(false);
		}
	}
}
