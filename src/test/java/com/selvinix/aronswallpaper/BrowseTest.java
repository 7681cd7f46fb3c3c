/*
 * Robolectric tests of the three browsing screens: the category grid, one category's wallpaper
 * list and the all-wallpapers grid. Each test starts its screen directly, after copying the
 * bundled database as the splash would, then taps cells through AppHost.cell, which waits until
 * the list has laid out the cell. The intent each tap starts is taken from the screen's shadow.
 * Being offline is simulated by clearing the active network, after which a tap must show the
 * no-connection toast instead.
 */
package com.selvinix.aronswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.model.Wallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Before
    public void install() {
        AppHost.installDatabase();
    }

    /**
     * The list is taken as the first child of the container view, so these tests depend on the
     * layout keeping it there.
     */
    static RecyclerView grid(Activity screen) {
        return (RecyclerView) ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(0);
    }

    static void goOffline(Activity screen) {
        // Setting null active network info is how a screen is made to see no connection.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void categoriesGridOpensTheTappedCategoryOrToastsOffline() {
        Activity screen = Robolectric.buildActivity(menu_kategoriwallpaper.class).setup().get();
        RecyclerView grid = grid(screen);
        // The bundled database is expected to hold two categories, with Nature at position 1, as
        // the folder extra shows.
        assertEquals(2, grid.getAdapter().getItemCount());
        AppHost.cell(grid, 1, R.id.categoryIV).performClick();
        assertEquals("Nature", shadowOf(screen).getNextStartedActivity().getStringExtra("folder"));
        goOffline(screen);
        AppHost.cell(grid, 0, R.id.categoryIV).performClick();
        // Offline, the tap must start nothing, so the shadow returns null.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No Internet Connections!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryListShowsItsWallpapersAfterTheLoader() {
        Intent intent = new Intent().putExtra("folder", "Nature");
        menu_daftarkategori screen = Robolectric.buildActivity(menu_daftarkategori.class, intent).setup().get();
        // The loader shows first and the list only once loading ends, so the test waits on the
        // list's visibility and then checks that the loader is gone.
        assertEquals(View.VISIBLE, screen.loaderLayout.getVisibility());
        AppHost.await(() -> screen.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.loaderLayout.getVisibility());
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount());
        AppHost.cell(screen.recyclerView, 2, R.id.catIV).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        ArrayList<Wallpaper> shown = preview.getParcelableArrayListExtra("wallpapers");
        // The preview gets the whole list plus the tapped position; the item at that position must
        // be of the opened category, and the order must match the screen's own list.
        assertEquals("Nature", shown.get(preview.getIntExtra("position", -1)).category);
        assertEquals(((Wallpaper) screen.wallpapers.get(2)).imageUrl, shown.get(2).imageUrl);
        goOffline(screen);
        AppHost.cell(screen.recyclerView, 0, R.id.catIV).performClick();
        assertEquals("No Internet Connections!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allWallpapersGridOpensThePreviewAtTheTappedOne() {
        Activity screen = Robolectric.buildActivity(menu_popularwallpaper.class).setup().get();
        RecyclerView grid = grid(screen);
        assertEquals(5, grid.getAdapter().getItemCount());
        AppHost.cell(grid, 3, R.id.catIV).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(menu_setwallpaper.class.getName(), preview.getComponent().getClassName());
        // The tapped position and all five wallpapers go to the preview, so it can page from
        // there.
        assertEquals(3, preview.getIntExtra("position", -1));
        assertEquals(5, preview.getParcelableArrayListExtra("wallpapers").size());
    }
}
