/*
 * Receives an option's cached key bytes, its value and the digest each time
 * Options.updateDiskCacheKey visits that option.
 */
package app.imageload;

import java.security.MessageDigest;

public interface ResultCallback {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
