package android.app.wallpaper;

/**
 * Test-only: an API 36 type that Robolectric 4.18.1's WallpaperManager shadow names in its
 * methods; without it that shadow cannot load on SDK 35, the SDK these tests run on.
 */
public final class WallpaperDescription {
}
