// Placeholder for an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager refers to and that
// android-all 15 lacks; without it the first WallpaperManager use fails with NoClassDefFoundError.
package android.app.wallpaper;

public class WallpaperDescription {
}
