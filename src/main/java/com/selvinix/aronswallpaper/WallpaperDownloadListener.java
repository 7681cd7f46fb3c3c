/*
 * Handles the download button of the set-wallpaper dialog. It closes the dialog, then takes the
 * first matching branch: it requests AppUtils.PERMISSIONS if any is missing, or, when the network
 * is available, loads the current page's wallpaper as a bitmap into a BitmapSaveTarget; otherwise
 * it shows a no-connection toast.
 */
package com.selvinix.aronswallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.selvinix.aronswallpaper.util.AppUtils;

public final class WallpaperDownloadListener implements View.OnClickListener {
    public final WallpaperSetClickListener listener;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        menu_setwallpaper activity = listener.activity;
        String[] permissions = AppUtils.PERMISSIONS;
        // When a request is made, this tap ends there, so the user must tap again after granting.
        if (AppUtils.needsPermissions(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, 1);
        } else if (AppUtils.isNetworkAvailable(activity)) {
            // Indexing by the pager's current item makes the URL match the page on screen.
            String wallpaperUrl = activity.wallpapers.get(activity.viewPager.getCurrentItem()).imageUrl;
            // BitmapSaveTarget receives the loaded bitmap and starts the save under the same URL.
            com.bumptech.glide.Glide.with(activity).asBitmap().load(wallpaperUrl).into(new BitmapSaveTarget(listener, wallpaperUrl));
            // Result code 10 is set right after the asynchronous load is queued, before the bitmap
            // arrives or is saved.
            activity.setResult(10, new Intent());
        } else {
            Toast.makeText(activity, "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
        }
    }

    public WallpaperDownloadListener(WallpaperSetClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
