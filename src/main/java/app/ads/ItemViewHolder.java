/*
 * Plain holder for one row's icon ImageView and title TextView; it has no behaviour of its own.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public ImageView icon;
    public TextView title;
}
