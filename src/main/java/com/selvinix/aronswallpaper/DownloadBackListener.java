package com.selvinix.aronswallpaper;

import android.view.View;

/**
 * Sends a back-icon click to menu_download.onBackPressed on the activity it was built with.
 */
public final class DownloadBackListener implements View.OnClickListener {
    public final menu_download activity;
    public DownloadBackListener(menu_download myWallpapers) {
        this.activity = myWallpapers;
    }

    public final void onClick(View view) {
        menu_download myWallpapers = this.activity;
        myWallpapers.onBackPressed();
    }
}
