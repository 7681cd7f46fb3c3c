/*
 * Robolectric tests of the wallpaper preview and crop screens. Setup copies the bundled database
 * and opens the preview on a list of three asset images at position 1, so nature2 is the one
 * shown. Downloading and applying go through confirmation dialogs and, for storage, the
 * permissions in AppUtils.PERMISSIONS, which tests grant through the application's shadow before
 * tapping. Background work is awaited through its toast text, and an applied wallpaper is read
 * back from the wallpaper manager's shadow.
 */
package com.selvinix.aronswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.selvinix.aronswallpaper.model.Wallpaper;
import com.selvinix.aronswallpaper.util.AppConstants;
import com.selvinix.aronswallpaper.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    menu_setwallpaper preview;

    @Before
    public void openPreview() {
        AppHost.installDatabase();
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        for (String name : new String[]{"nature1", "nature2", "city1"}) {
            // Each image sits under the app's assets, so loading it needs no network.
            wallpapers.add(new Wallpaper("", wallpapers.size() + 1, "file:///android_asset/wallpapers/" + name + ".png", "no"));
        }
        Intent intent = new Intent().putParcelableArrayListExtra("wallpapers", wallpapers).putExtra("position", 1);
        preview = Robolectric.buildActivity(menu_setwallpaper.class, intent).setup().get();
    }

    static Bitmap wallpaper() {
        // The activity is only built, not set up, since it serves just as a Context for reaching
        // the wallpaper manager; FLAG_SYSTEM picks the home screen wallpaper.
        return shadowOf(WallpaperManager.getInstance(Robolectric.buildActivity(menu_splash.class).get())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void pagesFromTheGivenPositionAndBackSlidesDown() {
        assertEquals(3, preview.viewPager.getAdapter().getCount());
        // The position from the intent must be the current page.
        assertEquals(1, preview.viewPager.getCurrentItem());
        preview.findViewById(R.id.backIV).performClick();
        assertTrue(preview.isFinishing());
        // Back must finish the screen and set the slide-down enter animation.
        assertEquals(R.anim.animate_slide_down_enter, shadowOf(preview).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void downloadAsksForPermissionsThenSavesTheShownWallpaper() {
        preview.findViewById(R.id.downloadIV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesBtn).performClick();
        assertFalse(dialog.isShowing());
        // Without granted permissions, yes closes the dialog and requests them with code 1 instead
        // of saving.
        assertEquals(1, shadowOf(preview).getLastRequestedPermission().requestCode);

        shadowOf(preview.getApplication()).grantPermissions(AppUtils.PERMISSIONS);
        preview.findViewById(R.id.downloadIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        AppHost.await(() -> "Wallpaper Saved Successfully!!!".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file is named after the shown image, nature2, and must not be empty; the
        // screen must then carry result code 10.
        assertTrue(new File(AppConstants.downloadPath, "nature2.png").length() > 0);
        assertEquals(10, shadowOf(preview).getResultCode());
    }

    @Test
    public void downloadNoClosesAndOfflineToasts() {
        shadowOf(preview.getApplication()).grantPermissions(AppUtils.PERMISSIONS);
        preview.findViewById(R.id.downloadIV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        // Permissions are already granted, so the offline check is what stops this second
        // download.
        shadowOf((ConnectivityManager) preview.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        preview.findViewById(R.id.downloadIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertEquals("No Internet Connections!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsAppliesTheShownWallpaperOrOpensTheCropScreen() {
        shadowOf(preview.getApplication()).grantPermissions(AppUtils.PERMISSIONS);
        preview.findViewById(R.id.setAsIV).performClick();
        // Apply now sets the wallpaper in the background; the toast marks the end, after which the
        // home screen bitmap is checked.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.applyNow).performClick();
        AppHost.await(() -> "Wallpaper Set Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(90, wallpaper().getWidth());

        preview.findViewById(R.id.setAsIV).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cropWallpaper).performClick();
        // Crop hands the shown image's URL to the crop screen instead of setting anything here.
        Intent crop = shadowOf(preview).getNextStartedActivity();
        assertEquals(menu_croping.class.getName(), crop.getComponent().getClassName());
        assertEquals("file:///android_asset/wallpapers/nature2.png", crop.getStringExtra("image_url"));
    }

    @Test
    public void cropSetsTheShownImageAndBackToastsAfterTheAd() {
        Intent intent = new Intent().putExtra("image_url", "file:///android_asset/wallpapers/city1.png");
        menu_croping crop = Robolectric.buildActivity(menu_croping.class, intent).setup().get();
        // The crop screen loads the image first, so the test waits until a cropped image can be
        // produced.
        AppHost.await(() -> crop.cropImageView.getCroppedImage() != null);
        crop.findViewById(R.id.cropWallpaper).performClick();
        // No wait comes before this check, so the crop button must have set the wallpaper by the
        // time the click returns.
        assertEquals(90, wallpaper().getWidth());
        assertNotNull(crop.cropImageView.getDrawable());
        crop.onBackPressed();
        // Back must show the saved toast and finish the crop screen.
        assertEquals("Wallpaper Saved Successfully!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());
    }
}
