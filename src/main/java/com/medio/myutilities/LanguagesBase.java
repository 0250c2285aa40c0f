package com.medio.myutilities;

import android.content.Context;

import com.medio.locale.LocaleManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The languages the user may pick, with the index of the one in use (selectedItem; the first,
 * English, when the device language is not in the list).
 */
public class LanguagesBase {
    private static final String[][] LOCALES = {
            {"en", ""}, {"pl", ""}, {"de", ""}, {"es", ""}, {"fr", ""}, {"it", ""}, {"pt", "BR"},
            {"ru", ""}, {"cs", ""}, {"ko", ""}, {"ar", ""}, {"fa", ""}, {"iw", ""}};

    public final ArrayList<language> langList = new ArrayList<>();
    public int selectedItem;

    public LanguagesBase(Context context) {
        for (String[] tag : LOCALES) {
            langList.add(new language(new Locale(tag[0], tag[1])));
        }
        selectedItem = indexOf(LocaleManager.getLocale(context));
    }

    private int indexOf(Locale locale) {
        for (int i = 0; i < langList.size(); i++) {
            if (langList.get(i).langListLocale.getLanguage().equals(locale.getLanguage())) {
                return i;
            }
        }
        return 0;
    }

    /** One entry: its locale and its name in its own language. */
    public static class language {
        public final Locale langListLocale;
        public final String langListName;

        public language(Locale locale) {
            this.langListLocale = locale;
            String name = locale.getDisplayLanguage(locale);
            this.langListName = name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
    }
}
