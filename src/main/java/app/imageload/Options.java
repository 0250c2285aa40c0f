/*
 * Holds option values in a HashedArrayMap keyed by Option. Lookups fall back to each option's
 * default, and every stored value is fed into a cache-key digest.
 */
package app.imageload;

import java.security.MessageDigest;

import maps.HashedArrayMap;

public final class Options implements CacheKey {
    public final HashedArrayMap values = new HashedArrayMap(0);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order. Each option's key is encoded with
        // CacheKey.CHARSET only on first use and reused on later calls.
        for (int i = 0; i < values.entryCount; i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            ResultCallback callback = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }

            callback.update(option.keyBytes, value, messageDigest);
        }
    }

    public Object get(Option option) {
        // containsKey is checked instead of testing get for null, so a value stored as null is
        // returned as null rather than replaced by the default.
        return values.containsKey(option) ? values.get(option) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }


}
