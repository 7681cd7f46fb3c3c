package com.selvinix.aronswallpaper.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selvinix.aronswallpaper.menu_croping;

/**
 * Crop button of the set-as dialog: closes the dialog and opens the crop screen with the image at
 * url. isDelete is the preview's mode, "yes" for a saved file.
 */
public final class CropWallpaperListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final String isDelete;
    public final String url;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, menu_croping.class).putExtra("image_url", url));
    }

    public CropWallpaperListener(Dialog dialog, Activity activity, String isDelete, String url) {
        this.dialog = dialog;
        this.activity = activity;
        this.isDelete = isDelete;
        this.url = url;
    }
}
