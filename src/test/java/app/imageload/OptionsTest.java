/*
 * Checks Options lookups and disk cache keys. get returns an option's default unless a value, even
 * null, is stored. updateDiskCacheKey feeds each option through its updater, with key bytes
 * computed once. Options compare equal by key, and HttpStatusException puts the status code into
 * its message.
 */
package app.imageload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * Updater that digests the key bytes and then the value's text, so the expected digest can be
     * rebuilt by hand.
     */
    private static final ResultCallback WRITE_KEY_AND_VALUE = (keyBytes, value, digest) -> {
        digest.update(keyBytes);
        digest.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    };

    /**
     * SHA-256 of everything the options write into a fresh digest.
     */
    private static byte[] sha256(Options options) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void getFallsBackToTheDefaultButKeepsAStoredNull() {
        Option width = Option.of(7, "width");
        Option height = Option.of(8, "height");
        Options options = new Options();
        // A stored null counts as present, so get does not fall back to the default 8.
        options.values.put(height, null);

        assertEquals(7, options.get(width));
        assertNull(options.get(height));
    }

    @Test
    public void updateDiskCacheKeyEncodesEachKeyOnceAndDigestsThroughTheUpdater() throws Exception {
        Option size = new Option("size", 1, WRITE_KEY_AND_VALUE);
        Options options = new Options();
        options.values.put(size, 42);

        byte[] first = sha256(options);
        // keyBytes is filled on first use, and the same array is reused on the next digest.
        byte[] keyBytes = size.keyBytes;
        assertArrayEquals(first, sha256(options));
        assertSame(keyBytes, size.keyBytes);
        // For key "size" and value 42, the updater writes "size" then "42", the same bytes as
        // hashing "size42".
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("size42".getBytes(StandardCharsets.UTF_8)), first);

        Options defaults = new Options();
        defaults.values.put(Option.of(1, "plain"), 2);
        // Options built with Option.of write nothing, so the result equals the digest of no input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), sha256(defaults));
    }

    @Test
    public void optionsAreEqualByKeyAndEqualSetsDigestAlike() throws Exception {
        // Equality uses the key only, so differing defaults are ignored; an empty key is rejected.
        assertEquals(Option.of(1, "k"), Option.of(2, "k"));
        assertNotEquals(Option.of(1, "k"), Option.of(1, "j"));
        assertThrows(IllegalArgumentException.class, () -> Option.of(1, ""));

        Options a = new Options();
        Options b = new Options();
        a.values.put(new Option("x", 0, WRITE_KEY_AND_VALUE), 1);
        a.values.put(new Option("y", 0, WRITE_KEY_AND_VALUE), 2);
        b.values.put(new Option("y", 0, WRITE_KEY_AND_VALUE), 2);
        b.values.put(new Option("x", 0, WRITE_KEY_AND_VALUE), 1);
        // Insertion order differs, yet the sets are equal and their digests match.
        assertEquals(a, b);
        assertArrayEquals(sha256(a), sha256(b));
    }

    @Test
    public void httpStatusExceptionFoldsTheCodeIntoItsMessage() {
        IOException cause = new IOException("reset");
        HttpStatusException e = new HttpStatusException(404, cause, "Load failed");
        assertEquals("Load failed, status code: 404", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
