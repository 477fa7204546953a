package android.app.wallpaper;

/**
 * The host's gap, not the app's: Robolectric 4.18.1's WallpaperManager shadow names this class,
 * which Android SDK 35 lacks, so WallpaperManager.getInstance cannot load without it.
 */
public class WallpaperDescription {
}
