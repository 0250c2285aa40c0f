package com.medio.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/** Fits a picture to the wallpaper size. A replaced input bitmap is recycled. */
public class LibraryWallpaperBitmaps {

    /**
     * "autofill" scales the bitmap so that it covers width x height (the larger ratio); any other
     * mode fits it inside. Null when either size is not positive.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, String mode, WallpaperManager manager, DisplayMetrics metrics, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        float sx = width / (float) bitmap.getWidth();
        float sy = height / (float) bitmap.getHeight();
        float scale = "autofill".equals(mode) ? Math.max(sx, sy) : Math.min(sx, sy);
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** Centres the bitmap on a width x height canvas (cropping what lies outside). */
    public Bitmap prepareBitmap(Bitmap bitmap, WallpaperManager manager, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
        bitmap.recycle();
        return out;
    }
}
