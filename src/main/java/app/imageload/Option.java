/*
 * Named setting whose identity is its key alone; it carries a default value and the ResultCallback
 * that writes it into a cache-key digest.
 */
package app.imageload;

import android.text.TextUtils;

import checks.Failures;

import app.game.FlexProvider;

public final class Option {

    /**
     * Shared updater that of() gives to every option it creates.
     */
    public static final FlexProvider DEFAULT_UPDATER = new FlexProvider(1);
    public final ResultCallback updater;
    public final Object value;
    public final String key;
    /**
     * Encoded key, filled in once by Options.updateDiskCacheKey and reused after that; volatile so
     * a write made on one thread is visible to others.
     */
    public volatile byte[] keyBytes;
    public Option(String key, Object value, ResultCallback updater) {
        // TextUtils.isEmpty is true for both null and the empty string, so either key is rejected.
        if (TextUtils.isEmpty(key)) {
            Failures.illegalArgument("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }
    /**
     * Arguments come in the order value then key, the reverse of the constructor.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
          // Equality and hash use only the key, so options with the same key but different
          // defaults or updaters replace each other as map keys.
          if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

}
