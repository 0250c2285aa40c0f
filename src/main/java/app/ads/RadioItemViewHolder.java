/*
 * Holds references to one row's radio button, icon and title views.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioItemViewHolder {
    public RadioButton radio;
    public ImageView icon;
    public TextView title;
}
