/*
 * A mutable pair of an image view and a text label, filled in after construction.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageAndLabelHolder {
	public ImageView imageView;
	public TextView textView;
}
