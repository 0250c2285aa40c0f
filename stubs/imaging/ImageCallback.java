// Stand-in for a releasable image-loading callback.
package imaging;

public interface ImageCallback {
    void release();
}
