package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its signatures; on SDK 35
 * it is missing and every WallpaperManager call fails. Its name is all that is needed.
 */
public final class WallpaperDescription {
}
