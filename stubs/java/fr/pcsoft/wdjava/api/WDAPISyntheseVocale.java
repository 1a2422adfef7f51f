// Stand-in for the runtime: speech, with TextToSpeech.
package fr.pcsoft.wdjava.api;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPISyntheseVocale
{
	private static TextToSpeech s_tts;
	private static Object s_contexte;
	private static Locale s_langue = Locale.FRENCH;

	public static TextToSpeech getMoteur()
	{
		if (s_tts == null || s_contexte != WDAppManager.getContext())
		{
			s_contexte = WDAppManager.getContext();
			s_tts = new TextToSpeech(WDAppManager.getContext(), statut -> { if (statut == TextToSpeech.SUCCESS) s_tts.setLanguage(s_langue); });
		}
		return s_tts;
	}

	/** Language 5 is French; the others are the device's language. */
	public static WDBooleen syntheseVocaleInitialise(int langue)
	{
		s_langue = langue == 5 ? Locale.FRENCH : Locale.getDefault();
		return new WDBooleen(getMoteur() != null);
	}

	public static WDBooleen syntheseVocaleLitTexte(String texte)
	{
		return new WDBooleen(getMoteur().speak(texte, TextToSpeech.QUEUE_FLUSH, null, "WD") == TextToSpeech.SUCCESS);
	}

	public static void syntheseVocaleArrete() { getMoteur().stop(); }

	public static WDBooleen syntheseVocaleEnCours() { return new WDBooleen(getMoteur().isSpeaking()); }
}
