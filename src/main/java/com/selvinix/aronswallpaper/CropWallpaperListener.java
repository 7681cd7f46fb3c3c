/*
 * Click handler for the crop screen's set-wallpaper button. It asks the activity's CropImageView
 * for the cropped bitmap at click time and passes it with the activity to one of two AppUtils
 * handlers. The handler is chosen by the running platform version.
 */
package com.selvinix.aronswallpaper;

import android.os.Build;
import android.view.View;

import com.selvinix.aronswallpaper.util.AppUtils;

public final class CropWallpaperListener implements View.OnClickListener {
    public final menu_croping activity;

    @Override
    public final void onClick(View view) {
        menu_croping activity = this.activity;
        // Android 7.0 (API 24) and later take a separate path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppUtils.handleCroppedBitmap(activity, activity.cropImageView.getCroppedImage());
        } else {
            AppUtils.handleCroppedBitmapLegacy(activity, activity.cropImageView.getCroppedImage());
        }
    }

    public CropWallpaperListener(menu_croping activity) {
        this.activity = activity;
    }
}
