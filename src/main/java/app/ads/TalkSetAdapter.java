/*
 * Renders each option as a radio row from radio_list_item. isChecked, which subclasses may
 * override, decides the checked state for each position. Labels come from String.valueOf of each
 * option, and the row's image is hidden.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cydafen.animalsounds.R;

/**
 * Radio rows over options (labels); the row at selectedIndex is checked.
 */
public class TalkSetAdapter extends BaseAdapter {
    public final Context context;
    public final Object[] options;
    /**
     * This field is public and not final, so a caller can move the selection; the change shows
     * once the list redraws its rows.
     */
    public int selectedIndex;

    public TalkSetAdapter(Context context, Object[] options, int selectedIndex) {
        this.context = context;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    public boolean isChecked(int position) {
        return position == this.selectedIndex;
    }

    @Override
    public final int getCount() {
        return this.options.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.options[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A new row is inflated and its three child views are cached in a holder tagged on the
        // row. A recycled convertView reuses that holder.
        if (row == null) {
            row = LayoutInflater.from(this.context).inflate(R.layout.radio_list_item, parent, false);
            RadioItemViewHolder holder = new RadioItemViewHolder();
            holder.radio = (RadioButton) row.findViewById(R.id.radioListItemButton);
            holder.icon = (ImageView) row.findViewById(R.id.radioListItemImage);
            holder.title = (TextView) row.findViewById(R.id.radioListItemName);
            row.setTag(holder);
        }
        RadioItemViewHolder holder = (RadioItemViewHolder) row.getTag();
        // Each bound row sets all three views, because a recycled row still carries the previous
        // position's check, icon and text.
        holder.radio.setChecked(isChecked(position));
        holder.icon.setVisibility(View.GONE);
        holder.title.setText(String.valueOf(this.options[position]));
        return row;
    }
}
