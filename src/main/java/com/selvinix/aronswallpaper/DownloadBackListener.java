/*
 * Click listener that hands any click on the view it is attached to over to the download screen's
 * onBackPressed.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class DownloadBackListener implements View.OnClickListener {
    public final menu_download activity;
    public DownloadBackListener(menu_download activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
