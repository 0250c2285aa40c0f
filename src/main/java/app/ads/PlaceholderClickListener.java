package app.ads;

import android.view.View;

import com.cydafen.animalsounds.ImagesActivity;

// Click listener for placeholder buttons
public final class PlaceholderClickListener
	implements View.OnClickListener
{
	public final int kind;

	/**
	 * Both kinds swallow the click. The activity constructor gives kind 0, the no-argument one
	 * kind 1.
	 */
	@Override
	public final void onClick(View view) {
		// Placeholder buttons do nothing when clicked
		switch(this.kind) {
		case 0: {
			return;
		}
		default: {
			return;
		}
		}
	}

	public PlaceholderClickListener(ImagesActivity activity) {

		this.kind = 0;
	}

	public PlaceholderClickListener() {

		super();
		this.kind = 1;
	}
}
