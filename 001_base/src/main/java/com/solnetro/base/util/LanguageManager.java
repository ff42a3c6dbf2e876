/*
 * Chooses the app's language once per process and applies it to the resources' configuration. A
 * stored index is preferred, then a match of the handset language in LanguageISO, then index 2.
 * The index picks entries from both LanguageISO and CountryISO, so the two arrays must line up.
 */
package com.solnetro.base.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.dialer.appdata.R;

import java.util.Locale;

import timber.log.Timber;

public class LanguageManager {
	
	/**
	 * -1 means unresolved; later calls skip the lookup and only reapply the locale.
	 */
	private static int currentIsoIndex = -1;
	public static void initLanguage() {
		try {
			if (currentIsoIndex == -1) {
				currentIsoIndex = PreferenceDataManager.quickGet("LANGUAGE_ISO_POSITION", -1);
				Timber.i("isoIndex = " + currentIsoIndex);

				if (currentIsoIndex == -1) {
					String handsetLanguageISO = AppContext.getAccess().getContext().getResources().getConfiguration().locale.getLanguage();
					Timber.i("handsetLanguageISO = " + handsetLanguageISO);

					String[] languageISO = AppContext.getAccess().getContext().getResources().getStringArray(R.array.LanguageISO);

					for (int i = 0; i < languageISO.length; i++) {
						Timber.i("i = " + i + " languageISO[i] = " + languageISO[i] + " vs handsetLanguageISO = " + handsetLanguageISO);
						// The first case-insensitive match wins and is stored.
						if (languageISO[i].equalsIgnoreCase(handsetLanguageISO)) {
							currentIsoIndex = i;
							PreferenceDataManager.quickPut("LANGUAGE_ISO_POSITION", i);
							break;
						}
					}
				}

				if (currentIsoIndex == -1) {
					Timber.i("isoIndex is -1");
					// The fallback is not stored, so the next process retries detection.
					currentIsoIndex = 2;
				}
			}


			Resources res = AppContext.getAccess().getContext().getResources(); // Change locale settings in the app.
			DisplayMetrics dm = res.getDisplayMetrics();
			Configuration conf = res.getConfiguration();
			conf.locale = new Locale(AppContext.getAccess().getContext().getResources().getStringArray(R.array.LanguageISO)[currentIsoIndex], AppContext.getAccess().getContext().getResources().getStringArray(R.array.CountryISO)[currentIsoIndex]);

			res.updateConfiguration(conf, dm);

		} catch (Exception e) {
			Timber.e(e);
			e.printStackTrace();
		}
	}

}
