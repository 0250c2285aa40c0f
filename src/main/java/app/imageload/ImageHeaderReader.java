/*
 * Reads image type, alpha and orientation, each from either a ByteBuffer or an InputStream. The
 * alpha and orientation queries also take an ig0, and both hasAlpha forms may throw
 * HeaderReadException.
 */
package app.imageload;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.ig0;

import imaging.HeaderReadException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer);

    boolean hasAlpha(InputStream is, ig0 byteArrayPool) throws HeaderReadException;

    int getOrientation(InputStream is, ig0 byteArrayPool);

    boolean hasAlpha(ByteBuffer byteBuffer, ig0 byteArrayPool) throws HeaderReadException;

    int getOrientation(ByteBuffer byteBuffer, ig0 byteArrayPool);

    ImageHeaderParser$ImageType getType(InputStream is);
}
