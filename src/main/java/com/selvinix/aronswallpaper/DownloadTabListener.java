package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.view.View;

/**
 * The home screen's Downloads button: opens menu_download, which shows the saved wallpapers.
 */
public final class DownloadTabListener implements View.OnClickListener {
    public final menu_depan activity;

    public DownloadTabListener(menu_depan activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        menu_depan.safeStartActivity(activity, new Intent(activity, menu_download.class));
    }
}
