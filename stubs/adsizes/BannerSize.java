// Stand-in for the Mobile Ads SDK's AdSize: width w and height h in dp; anchored marks an
// anchored adaptive banner.
package adsizes;

public final class BannerSize {
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public final int w;
    public final int h;
    public boolean anchored;

    public BannerSize(int w, int h) {
        this.w = w;
        this.h = h;
    }
}
