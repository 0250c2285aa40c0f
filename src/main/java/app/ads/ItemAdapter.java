/*
 * Supplies list rows from one source object whose type depends on mode. getCount and getItem read
 * the size and elements of that source. getView inflates a row only when none is recycled and
 * caches its views in a holder stored in the row's tag. The constructor passes layoutId only to
 * ArrayAdapter, so the public layoutId, context and source fields must be assigned before the list
 * asks for views. A null source gives a count of 0 and null items.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.animalsounds.R;
import com.cydafen.animalsounds.game.GameHighscoreActivity;
import app.data.DialogOptions;
import gamelogic.HighscoreItem;
import app.game.ScoreViewHolder;
import app.menu.MenuData;

import java.util.ArrayList;

/**
 * Binds one of four row kinds, chosen by mode: 0 SoundGroup sounds, 1 MenuData entries, 2 DialogOptions
 * options, any other value an ArrayList of HighscoreItem.
 */
public final class ItemAdapter extends ArrayAdapter {
    /**
     * Inflated for every new row; the overrides read this field, not the superclass's copy.
     */
    public int layoutId;
    /**
     * Used for inflation. In modes 2 and 1 it is cast to BaseFragmentActivity, and in the default
     * mode to GameHighscoreActivity, so it must be that type.
     */
    public Context context;
    /**
     * Holds a DialogOptions in modes 0 and 2, a MenuData in mode 1, and an ArrayList of
     * HighscoreItem otherwise. Null yields an empty list.
     */
    public Object source;
    // Selects which kind of data source is held and which row layout is bound
    public final int mode;

    public ItemAdapter(Context context, int layoutId, int mode) {
        super(context, layoutId);
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 2:
                // Modes 2 and 0 both count the DialogOptions options array, which must really be a
                // ListItemData array for the cast to succeed.
                return this.source != null ? ((ListItemData[]) ((DialogOptions) this.source).options).length : 0;
            case 0:
                return this.source != null ? ((ListItemData[]) ((DialogOptions) this.source).options).length : 0;
            case 1:
                return this.source != null ? ((MenuData) this.source).entries.size() : 0;
            default:
                // Example: a source list with 3 HighscoreItem entries gives 3 rows.
                return this.source != null ? ((ArrayList) this.source).size() : 0;
        }
    }

    @Override
    public final Object getItem(int position) {
        // Positions at or past the end return null instead of throwing. Only the upper bound is
        // checked.
        switch (mode) {
            case 2:
                if (this.source != null) {
                    ListItemData[] arr = (ListItemData[]) ((DialogOptions) this.source).options;
                    return position < arr.length ? arr[position] : null;
                }
                return null;
            case 0:
                if (this.source != null) {
                    ListItemData[] arr = (ListItemData[]) ((DialogOptions) this.source).options;
                    return position < arr.length ? arr[position] : null;
                }
                return null;
            case 1:
                if (this.source != null) {
                    ArrayList items = ((MenuData) this.source).entries;
                    return position < items.size() ? items.get(position) : null;
                }
                return null;
            default:
                ArrayList scores = (ArrayList) this.source;
                if (scores == null || position >= scores.size()) {
                    return null;
                }
                return scores.get(position);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        switch (mode) {
            case 2:
                // A fresh row gets a holder stored in its tag. Recycled rows reuse that tag and
                // skip findViewById.
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) ((BaseFragmentActivity) this.context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // With a null parent, the layout's root layout params are not resolved against
                    // the list.
                    row = inflater.inflate(layoutId, null);
                    ItemViewHolder holder = new ItemViewHolder();
                    holder.icon = (ImageView) row.findViewById(R.id.ringListItemImage);
                    holder.title = (TextView) row.findViewById(R.id.ringListItemName);
                    row.setTag(holder);
                } else {
                    row = convertView;
                }
                // source must be non-null here. getCount returns 0 for a null source, so the list
                // asks for no rows in that case.
                ListItemData[] arr = (ListItemData[]) ((DialogOptions) this.source).options;
                // Positions past the end leave the row unchanged, so a recycled row keeps its
                // earlier content.
                if (position < arr.length) {
                    ItemViewHolder holder = (ItemViewHolder) row.getTag();
                    holder.icon.setImageResource(arr[position].resId);
                    holder.title.setText(arr[position].label);
                }
                return row;
            case 0:
                if (convertView == null) {
                    // Mode 0 uses context as a plain Context, without an activity cast.
                    LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(layoutId, null);
                    ItemViewHolder holder = new ItemViewHolder();
                    // The mode 0 layout must contain these group-list view ids, or the holder
                    // fields stay null.
                    holder.icon = (ImageView) row.findViewById(R.id.animGroupListItemImage);
                    holder.title = (TextView) row.findViewById(R.id.animGroupListItemName);
                    row.setTag(holder);
                } else {
                    row = convertView;
                }
                ListItemData[] sounds = (ListItemData[]) ((DialogOptions) this.source).options;
                if (position < sounds.length) {
                    ItemViewHolder holder = (ItemViewHolder) row.getTag();
                    holder.icon.setImageResource(sounds[position].resId);
                    holder.title.setText(sounds[position].label);
                }
                return row;
            case 1:
                if (convertView == null) {
                    BaseFragmentActivity activity = (BaseFragmentActivity) this.context;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(layoutId, null);
                    ImageAndLabelHolder holder = new ImageAndLabelHolder();
                    holder.imageView = (ImageView) row.findViewById(R.id.menuListItemImage);
                    holder.textView = (TextView) row.findViewById(R.id.menuListItemName);
                    row.setTag(holder);
                } else {
                    row = convertView;
                }
                // Every element of entries is cast to ListItemData when bound.
                MenuData items = (MenuData) this.source;
                ArrayList entries = items.entries;
                if (position < entries.size()) {
                    ImageAndLabelHolder holder = (ImageAndLabelHolder) row.getTag();
                    holder.imageView.setImageResource(((ListItemData) entries.get(position)).resId);
                    holder.textView.setText(((ListItemData) entries.get(position)).label);
                }
                return row;
            default:
                if (convertView == null) {
                    // This mode requires context to be a GameHighscoreActivity, or the cast
                    // throws.
                    GameHighscoreActivity activity = (GameHighscoreActivity) this.context;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(layoutId, null);
                    ScoreViewHolder holder = new ScoreViewHolder();
                    holder.posView = (TextView) row.findViewById(R.id.scoreListItemPos);
                    holder.nameView = (TextView) row.findViewById(R.id.scoreListItemName);
                    holder.valueView = (TextView) row.findViewById(R.id.scoreListItemValue);
                    row.setTag(holder);
                } else {
                    row = convertView;
                }
                ArrayList scores = (ArrayList) this.source;
                if (position < scores.size()) {
                    ScoreViewHolder holder = (ScoreViewHolder) row.getTag();
                    // Rank is 1-based: position 0 shows "1". It is formatted with the default
                    // locale.
                    holder.posView.setText(String.format("%d", position + 1));
                    holder.nameView.setText(((HighscoreItem) scores.get(position)).name);
                    holder.valueView.setText(((HighscoreItem) scores.get(position)).score);
                }
                return row;
        }
    }
}
