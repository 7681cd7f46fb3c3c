/*
 * Checks the splash screen's start-up paths. With permissions granted it copies the bundled
 * database and reaches the home screen. With one denied it shows a toast and opens the app's
 * settings page. A second copy of the database leaves existing rows alone. The main looper is
 * advanced by a second where the splash waits before acting, and the copied database.db is read
 * directly with a read-only SQLiteDatabase.
 */
package com.selvinix.aronswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void grantedPermissionsCopyTheDatabaseAndOpenHome() {
        menu_depan home = AppHost.startHome();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("database.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Five rows is the table size the copied asset is expected to hold once home is open.
        assertEquals(5, db.rawQuery("SELECT * FROM wallpaper_table", null).getCount());
    }

    @Test
    public void aDenialToastsAndOpensTheAppSettings() {
        menu_splash splash = Robolectric.buildActivity(menu_splash.class).setup().get();
        // The permission request is made after a delay, so the looper is advanced a second before
        // request code 124 can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(124, shadowOf(splash).getLastRequestedPermission().requestCode);
        // A grant result of -1 is PackageManager.PERMISSION_DENIED, which is what leads to the
        // toast and the settings screen.
        splash.onRequestPermissionsResult(124, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
        // The settings screen is started only after a further delay, hence the second advance of
        // the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.selvinix.aronswallpaper", settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theDatabaseIsCopiedOnceSoFavouritesStay() throws Exception {
        menu_splash splash = Robolectric.buildActivity(menu_splash.class).get();
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(splash);
        helper.copyDatabaseFromAssets();
        helper.setFavourite(2, "yes");
        helper.close();
        // The second copy runs after a favourite was set and the helper closed; id 2 still being
        // marked shows the existing file was not replaced.
        helper.copyDatabaseFromAssets();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(splash.getDatabasePath("database.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, db.rawQuery("SELECT * FROM wallpaper_table WHERE id=? AND favourite=?", new String[]{"2", "yes"}).getCount());
    }
}
