// Stand-in for the runtime: the Activity of a window; it builds and runs the window that
// getFenetre() gives and hands it Android's events.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (getFenetre().getActivite() == this && !getFenetre().isFermee()) WDContexte.setFenetreCourante(getFenetre());
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		WDFenetre f = getFenetre();
		if (f.getActivite() == this) WDContexte.executer(f, null, f::changementOrientation);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
		getFenetre().clicActionBar();
		return true;
	}

	@Override
	public void onBackPressed()
	{
		WDFenetre f = getFenetre();
		WDContexte.executer(f, null, f::fermer);
	}
}
