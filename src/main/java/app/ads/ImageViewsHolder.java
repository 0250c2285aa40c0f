/*
 * Bundles an ImagesActivity with a layout and its back and forward buttons; the constructor sets
 * all four references and they cannot be reassigned.
 */
package app.ads;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.cydafen.animalsounds.ImagesActivity;

public final class ImageViewsHolder {
	public final RelativeLayout layout;
	public final AppCompatButton backButton;
	public final AppCompatButton forwardButton;
	public final ImagesActivity activity;

	public ImageViewsHolder(ImagesActivity activity, RelativeLayout layout, AppCompatButton backButton, AppCompatButton forwardButton) {

		this.activity = activity;
		this.layout = layout;
		this.backButton = backButton;
		this.forwardButton = forwardButton;
	}
}
