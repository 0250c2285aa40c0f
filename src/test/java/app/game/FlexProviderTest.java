/*
 * Checks FlexProvider's static instances and kind-based behaviour. The typed flags read false,
 * zero or empty by default, and kinds 6 and 0 create different objects. The bitmap pool at TYPE_16
 * hands out new bitmaps and recycles returned ones. The result callbacks log under
 * ProfileInstaller in call order before then completes with true.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Log;

import digest.DigestHasher;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import profiles.ProfileSkipWorker;

@RunWith(RobolectricTestRunner.class)
public class FlexProviderTest {

    @Test
    public void eachKindReadsItsOwnFlagAndCreatesItsOwnObject() {
        assertEquals(Boolean.FALSE, FlexProvider.TYPE_17.get());
        assertEquals(Boolean.FALSE, FlexProvider.TYPE_22.get());
        assertEquals(0L, FlexProvider.TYPE_19.get());
        assertEquals("", FlexProvider.TYPE_25.get());
        assertEquals(0, FlexProvider.TYPE_23.get());
        assertEquals(0L, FlexProvider.TYPE_29.get());

        assertTrue(new FlexProvider(6).create() instanceof ProfileSkipWorker);
        // Kind 0 creates a DigestHasher backed by a SHA-256 digest.
        assertEquals("SHA-256", ((DigestHasher) new FlexProvider(0).create()).digest.getAlgorithm());
    }

    @Test
    public void bitmapPoolAllocatesFreshBitmapsAndRecyclesReturnedOnes() {
        Bitmap bitmap = FlexProvider.TYPE_16.getBitmap(4, 3, Bitmap.Config.ARGB_8888);
        assertEquals(4, bitmap.getWidth());
        // The second request returns a different bitmap, so nothing from the first call was
        // reused.
        assertNotSame(bitmap, FlexProvider.TYPE_16.getDirtyBitmap(4, 3, Bitmap.Config.ARGB_8888));
        FlexProvider.TYPE_16.put(bitmap);
        assertTrue(bitmap.isRecycled());
        // A zero width is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FlexProvider.TYPE_16.getBitmap(0, 3, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void resultsAreLoggedByCodeAndThenCompletesWithTrue() {
        FlexProvider provider = new FlexProvider(0);
        IOException failure = new IOException("disk");
        provider.onResult(1, null);
        provider.onResult(7, failure);
        provider.onDiagnostic();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // Log order follows the calls: success at debug, the I/O failure at error with its
        // exception, then the diagnostic.
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(failure, logs.get(1).throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
        assertEquals(Boolean.TRUE, provider.then(null).getResult());
    }
}
