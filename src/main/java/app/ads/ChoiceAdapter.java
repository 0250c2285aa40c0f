/*
 * Adapts a LanguagesBase to the single-choice list. The constructor copies each entry's
 * langListName into the base adapter's options. The checked row is read live from
 * languages.selectedItem rather than from the base's selectedIndex, so moving the selection shows
 * on the next redraw.
 */
package app.ads;

import android.content.Context;

import com.medio.myutilities.LanguagesBase;

/**
 * Radio rows of the language dialog: the languages' names, the one at languages.selectedItem
 * checked.
 */
public final class ChoiceAdapter extends TalkSetAdapter {
    public final LanguagesBase languages;

    public ChoiceAdapter(Context context, LanguagesBase languages) {
        super(context, names(languages), languages.selectedItem);
        this.languages = languages;
    }

    private static Object[] names(LanguagesBase languages) {
        Object[] names = new Object[languages.langList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = languages.langList.get(i).langListName;
        }
        return names;
    }

    @Override
    public final boolean isChecked(int position) {
        return position == this.languages.selectedItem;
    }
}
