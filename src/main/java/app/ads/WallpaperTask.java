/*
 * Sets the current image as the device wallpaper and reports the result. Kind 0 does the work: it
 * decodes the image at the wallpaper size, scales and prepares it with LibraryWallpaperBitmaps,
 * and hands it to WallpaperManager. It then posts a new WallpaperTask to activity.handler whose
 * kind carries the outcome. Kind 4 shows success; every other kind shows operationFailed.
 */
package app.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;
import com.medio.myutilities.BitmapLoaderFromResource;
import com.medio.wallpaper.LibraryWallpaperBitmaps;

import java.io.IOException;

public final class WallpaperTask
	implements Runnable
{
	public final int kind;
	public final ImagesActivity activity;

	@Override
	public final void run() {
		ImagesActivity activity = this.activity;
		int kind = this.kind;

		switch(kind) {
		case 0: {
			Handler handler = activity.handler;

			// Background thread priority, so decoding large bitmaps does not
			// compete with the UI.
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			WallpaperManager manager = WallpaperManager.getInstance(activity.getApplicationContext());
			manager.setWallpaperOffsetSteps(1.0f, 1.0f);
			DisplayMetrics metrics = activity.displayMetrics;
			manager.suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
			// The manager's desired minimum can differ from the suggested screen size; these
			// values bound the decoding, scaling and preparing below.
			int width = manager.getDesiredMinimumWidth();
			int height = manager.getDesiredMinimumHeight();
			if(width <= 0 || height <= 0) {
				// Fall back to the screen size
				DisplayMetrics screen = activity.displayMetrics;
				width = screen.widthPixels;
				height = screen.heightPixels;
			}

			Bitmap bitmap = null;
			try {
				bitmap = BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(activity.currentActivity, activity.getResources(), activity.getImageResId(activity.currentPosition), width, height, Bitmap.Config.ARGB_8888);
				// Each stage checks for a null or recycled bitmap and stops there, posting its own
				// kind: 1 for decoding, 2 for scaling, 3 for preparing.
				if(bitmap == null || bitmap.isRecycled()) {
					handler.post(new WallpaperTask(activity, 1));
				}
				else {
					LibraryWallpaperBitmaps bitmaps = new LibraryWallpaperBitmaps();
					bitmap = bitmaps.scaleBitmap(bitmap, "autofill", manager, activity.displayMetrics, width, height);
					if(bitmap == null || bitmap.isRecycled()) {
						handler.post(new WallpaperTask(activity, 2));
					}
					else {
						bitmap = bitmaps.prepareBitmap(bitmap, manager, width, height);
						if(bitmap == null || bitmap.isRecycled()) {
							handler.post(new WallpaperTask(activity, 3));
						}
						else {
							// setBitmap runs before the finally block recycles this bitmap, so the
							// recycle must stay after it.
							manager.setBitmap(bitmap);
							handler.post(new WallpaperTask(activity, 4));
						}
					}
				}
			}
			catch(IOException e) {
				handler.post(new WallpaperTask(activity, 5));
			}
			catch(Throwable e) {
				// Throwable also catches errors such as OutOfMemoryError from decoding a large
				// bitmap, so the user still gets a failure message.
				handler.post(new WallpaperTask(activity, 6));
			}
			finally {
				// bitmap holds only the latest stage's result, so this recycles that one.
				if(bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}

			return;
		}
		case 1: {
			activity.showMessage(R.string.operationFailed);
			return;
		}
		case 2: {
			activity.showMessage(R.string.operationFailed);
			return;
		}
		case 3: {
			activity.showMessage(R.string.operationFailed);
			return;
		}
		case 4: {
			activity.showMessage(R.string.success);
			return;
		}
		case 5: {
			activity.showMessage(R.string.operationFailed);
			return;
		}
		default: {
			activity.showMessage(R.string.operationFailed);
			return;
		}
		}
	}

	public WallpaperTask(ImagesActivity activity, int kind) {

		this.kind = kind;
		this.activity = activity;
	}
}
