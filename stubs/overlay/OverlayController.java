// Stand-in for the Mobile Ads SDK's ad overlay: on close it finishes its activity if finishOnClose.
package overlay;

import android.app.Activity;

public final class OverlayController {
    public boolean finishOnClose;
    public Activity activity;
}
