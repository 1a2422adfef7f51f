// Stand-in for the host (the launch activity): it shows the project's splash screen, then starts
// the project: the launcher's init(), then run(). The manifest names both classes in its
// meta-data ("fr.pcsoft.wdjava.lanceur", "fr.pcsoft.wdjava.splash").
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

public class WDActiviteLanceur extends Activity
{
	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		try
		{
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(info.metaData.getString("fr.pcsoft.wdjava.splash")).getDeclaredConstructor().newInstance();
			FrameLayout ecran = new FrameLayout(this);
			ecran.setBackgroundColor(WDCouleur.versAndroid(splash.getCouleurFond()));
			ImageView image = new ImageView(this);
			image.setImageResource(splash.getIdImageFond());
			ecran.addView(image);
			setContentView(ecran);
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(info.metaData.getString("fr.pcsoft.wdjava.lanceur")).getDeclaredConstructor().newInstance();
			lanceur.init();
			lanceur.run();
		}
		catch (PackageManager.NameNotFoundException | ReflectiveOperationException e)
		{
			throw new IllegalStateException("Projet introuvable", e);
		}
		finish();
	}
}
