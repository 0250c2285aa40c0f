// Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 type in method signatures, so
// loading the shadow on the SDK 35 jar fails; the type only has to exist (nothing here uses it).
package android.app.wallpaper;

public final class WallpaperDescription {
}
