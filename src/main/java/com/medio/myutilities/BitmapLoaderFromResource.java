package com.medio.myutilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes resource bitmaps no larger than needed. */
public final class BitmapLoaderFromResource {
    private BitmapLoaderFromResource() {
    }

    /**
     * First pass reads only the bounds; the second decodes with the largest power-of-two sample
     * size that keeps both sides at or above the requested size. Out of memory doubles the sample
     * size and tries again. Null when the resource does not decode.
     */
    public static Bitmap decodeSampledBitmapFromResourceMemOpt(Context context, Resources res, int resId, int reqWidth, int reqHeight, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        while (true) {
            try {
                return BitmapFactory.decodeResource(res, resId, options);
            } catch (OutOfMemoryError e) {
                if (options.inSampleSize >= 64) {
                    return null;
                }
                options.inSampleSize *= 2;
            }
        }
    }

    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }
}
