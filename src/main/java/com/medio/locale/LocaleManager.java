package com.medio.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the user's chosen language and country in preferences and applies them to a context's
 * resources. No stored language means the device language.
 */
public final class LocaleManager {
    private static final String PREFS = "LocaleManager";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private LocaleManager() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setCountry(Context context, String country) {
        prefs(context).edit().putString(KEY_COUNTRY, country).commit();
    }

    /** Stores the language and applies it (with the stored country) at once. */
    public static void setNewLocale(Context context, String language) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).commit();
        setLocale(context);
    }

    /** Forgets the choice: the device language applies again. */
    public static void setSystemLanguage(Context context) {
        prefs(context).edit().remove(KEY_LANGUAGE).remove(KEY_COUNTRY).commit();
        updateConfig(context, Resources.getSystem().getConfiguration().getLocales().get(0));
    }

    /** The stored locale, or the device's when none is stored. */
    public static Locale getLocale(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        return language == null
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    /** Applies the stored locale (or the device's) to the context and returns it. */
    public static Locale setLocale(Context context) {
        Locale locale = getLocale(context);
        updateConfig(context, locale);
        return locale;
    }

    public static void updateConfig(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            update(app.getResources(), locale);
        }
    }

    private static void update(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
