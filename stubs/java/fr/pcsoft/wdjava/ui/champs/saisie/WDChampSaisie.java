// Stand-in for the runtime: an edit control, an EditText whose text is its value. A change runs
// modification() when the control listens to it.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDChampSaisie extends WDChamp
{
	private String m_texte = "";
	private boolean m_ecouteModification, m_majEnCours;

	public void activerEcouteurModification() { m_ecouteModification = true; }
	public void modification() {}

	@Override public String getString() { return m_texte; }

	@Override
	public void setValeur(WDObjet v)
	{
		m_texte = v.getString();
		majVue();
	}

	protected abstract boolean isMultiLigne();

	@Override
	protected View creerVue(Context ctx)
	{
		EditText vue = new EditText(ctx);
		vue.setSingleLine(!isMultiLigne());
		vue.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
			@Override public void onTextChanged(CharSequence s, int a, int b, int c) {}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (m_majEnCours) return;
				m_texte = s.toString();
				if (m_ecouteModification) WDContexte.executer(m_fenetre, WDChampSaisie.this, WDChampSaisie.this::modification);
			}
		});
		return vue;
	}

	@Override
	protected void majVue()
	{
		if (m_vue == null || ((EditText) m_vue).getText().toString().equals(m_texte)) return;
		m_majEnCours = true;
		((EditText) m_vue).setText(m_texte);
		m_majEnCours = false;
	}
}
