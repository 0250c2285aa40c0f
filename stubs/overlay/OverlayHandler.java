// Stand-in for the Mobile Ads SDK's overlay callback.
package overlay;

public interface OverlayHandler {
    void onFinished();
}
