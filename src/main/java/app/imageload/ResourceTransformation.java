/*
 * Turns one DecodedResource into another for a target size; as a CacheKey, it adds to cache keys
 * the way Options does.
 */
package app.imageload;

import android.content.Context;

import resources.DecodedResource;

public interface ResourceTransformation extends CacheKey {

    DecodedResource transform(
            Context context,
            DecodedResource resource,
            int outWidth,
            int outHeight);
}
