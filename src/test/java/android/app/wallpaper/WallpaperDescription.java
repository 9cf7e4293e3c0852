// Test-only: Robolectric 4.18's ShadowWallpaperManager names this API 36 type, which the SDK 35 android-all lacks;
// without it android.app.WallpaperManager cannot initialise under the sandbox.
package android.app.wallpaper;

public final class WallpaperDescription {
}
