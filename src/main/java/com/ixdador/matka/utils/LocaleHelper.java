package com.ixdador.matka.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.ixdador.matka.Retrofit.app.PreferencesManager;

import java.util.Locale;

/**
 * Stores the app language and gives contexts in it.
 */
public class LocaleHelper {

    /**
     * Stores the code and returns a context whose resources are in that language.
     */
    public static Context setLocale(Context context, String language) {
        // The code is stored before the context is built, so getLanguage reports it even if
        // building the context throws.
        new PreferencesManager(context).setLanguage(language);
        // Copies the current configuration so that only the locale differs. The given context's
        // own resources are left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    /**
     * The stored code, "en" when none is stored.
     */
    public static String getLanguage(Context context) {
        String language = new PreferencesManager(context).getLanguage();
        return language.isEmpty() ? "en" : language;
    }
}
