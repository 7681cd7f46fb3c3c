/*
 * Robolectric tests of the home screen: its pager, its buttons and the exit dialog that back
 * opens. Before each test the bundled database is copied and a fresh home screen is built. Both
 * dialog buttons end the process, so they are pressed inside AppHost.triesToExit, which blocks the
 * exit and reports that one was tried.
 */
package com.selvinix.aronswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    menu_depan home;

    @Before
    public void openHome() {
        AppHost.installDatabase();
        home = Robolectric.buildActivity(menu_depan.class).setup().get();
    }

    @Test
    public void pagesAndButtonsOpenTheirScreens() {
        ViewPager pager = home.findViewById(R.id.container);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Categories", pager.getAdapter().getPageTitle(1));
        // Buttons and the screens they must open are paired by index; the drawer icon leads to the
        // privacy policy screen.
        int[] buttons = {R.id.allwallpaper, R.id.kategori, R.id.favorit, R.id.download, R.id.drawerIV};
        Class<?>[] screens = {menu_popularwallpaper.class, menu_kategoriwallpaper.class, menu_favorit.class, menu_download.class, menu_privacypolicy.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each click's started intent is taken off the shadow's queue, so the next round sees
            // only its own.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void exitDialogNoLeavesTheApp() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No must close the dialog, finish the screen and try to end the process.
        assertTrue(AppHost.triesToExit(() -> dialog.findViewById(R.id.noBtn).performClick()));
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogYesOpensTheStoreAppOrElseTheWebPage() {
        home.onBackPressed();
        assertTrue(AppHost.triesToExit(() -> ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick()));
        // Robolectric does not check by default whether anything can handle a started intent, so
        // the store intent is started as it is.
        assertEquals("market://details?id=com.selvinix.aronswallpaper", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        // A fresh home screen is needed, as the first one is finishing.
        openHome();
        // With checking on, starting an intent that nothing resolves fails; only the web intent
        // gets a resolver below, so the store intent fails and the web page must be what is
        // started.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.selvinix.aronswallpaper"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.onBackPressed();
        assertTrue(AppHost.triesToExit(() -> ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick()));
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
