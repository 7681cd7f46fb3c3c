/*
 * Drives the downloads, favourites and privacy-policy screens under Robolectric and checks what
 * each one shows and starts. Before every test, AppHost.installDatabase lays down a known
 * wallpaper table. The downloads test builds files in AppConstants.downloadPath with chosen
 * modification times. The favourites test opens the same database.db the screen writes, to check
 * the stored flags. Results are fed back with receiveResult to show that each list screen reloads
 * after the preview it started.
 */
package com.selvinix.aronswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.model.Wallpaper;
import com.selvinix.aronswallpaper.util.AppConstants;
import com.selvinix.aronswallpaper.util.AppUtils;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    @Before
    public void install() {
        // Runs before each test so every screen starts from the same installed database; the
        // favourites test counts its three marked rows against it.
        AppHost.installDatabase();
    }

    /**
     * Creates an empty file under the download folder with the given modification time in
     * milliseconds. Parent folders are made first so the write works on a fresh run; the order the
     * downloads test expects follows these times.
     */
    static void save(String name, long modified) throws Exception {
        File file = new File(AppConstants.downloadPath, name);
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        file.setLastModified(modified);
    }

    @Test
    public void downloadsListNewestFirstWithoutTempAndRescanOnResult10() throws Exception {
        File folder = new File(AppConstants.downloadPath);
        // Clears files left by earlier runs so the first screen finds an empty folder; listFiles
        // gives null when the folder doesn't exist, which the loop condition guards.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        menu_download empty = Robolectric.buildActivity(menu_download.class).setup().get();
        // The adapter may not exist right after setup, so the test waits for it before reading any
        // view.
        AppHost.await(() -> empty.adapter != null);
        assertEquals(View.VISIBLE, empty.emptyStatusView.getVisibility());

        save("old.jpg", 1000000);
        save("new.jpg", 3000000);
        // temp.jpg has the middle time yet is left out: two files are listed, not three, and
        // new.jpg (3000000) comes before old.jpg (1000000).
        save("temp.jpg", 2000000);
        menu_download screen = Robolectric.buildActivity(menu_download.class).setup().get();
        AppHost.await(() -> screen.adapter != null);
        assertEquals(View.GONE, screen.emptyStatusView.getVisibility());
        assertEquals(2, screen.wallpapers.size());
        assertTrue(screen.wallpapers.get(0).imageUrl.endsWith("new.jpg"));
        // Clicking the second cell starts the preview for a result, flagged deletable and carrying
        // the clicked index 1 as position.
        AppHost.cell(screen.downloadList, 1, R.id.catIV).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("yes", preview.getStringExtra("isDelete"));
        assertEquals(1, preview.getIntExtra("position", -1));

        save("newest.jpg", 4000000);
        // Result code 10 makes the screen rescan the folder, so newest.jpg joins the two earlier
        // files for a count of three.
        shadowOf(screen).receiveResult(preview, 10, new Intent());
        AppHost.await(() -> screen.wallpapers.size() == 3);
    }

    @Test
    public void favouritesUnmarkWithTheHeartAndOpenThePreview() {
        Activity screen = Robolectric.buildActivity(menu_favorit.class).setup().get();
        RecyclerView grid = BrowseTest.grid(screen);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The first click only requests permissions, with request code 1, because none are granted
        // yet; after granting, the same click unmarks the wallpaper.
        AppHost.cell(grid, 0, R.id.downloadIV).performClick();
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(screen.getApplication()).grantPermissions(AppUtils.PERMISSIONS);
        AppHost.cell(grid, 0, R.id.downloadIV).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        // Opens the screen's own database file read-only, so the count reflects what the unmark
        // click wrote, not just what the grid shows.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(screen.getDatabasePath("database.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(2, db.rawQuery("SELECT * FROM wallpaper_table WHERE favourite=?", new String[]{"yes"}).getCount());

        AppHost.cell(grid, 1, R.id.wallIV).performClick();
        // The preview gets the whole list plus a position, and the entry at that position must
        // still be marked as a favourite.
        Intent preview = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<Wallpaper> shown = preview.getParcelableArrayListExtra("wallpapers");
        assertEquals("yes", shown.get(preview.getIntExtra("position", -1)).favourite);
        // Marking id 2 again outside the screen and returning with RESULT_CANCELED still brings
        // the grid back to three, so the reload doesn't depend on the result code.
        new WallpaperDatabaseHelper(screen).setFavourite(2, "yes");
        shadowOf(screen).receiveResult(preview, Activity.RESULT_CANCELED, null);
        assertEquals(3, BrowseTest.grid(screen).getAdapter().getItemCount());
    }

    @Test
    public void privacyPolicyShowsTheBundledPageAndGoesBack() {
        menu_privacypolicy screen = Robolectric.buildActivity(menu_privacypolicy.class).setup().get();
        WebView page = screen.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        screen.findViewById(R.id.backIV).performClick();
        assertTrue(screen.isFinishing());
    }
}
