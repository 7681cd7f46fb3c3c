package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.view.View;

/**
 * The home screen's All wallpapers button: opens menu_popularwallpaper, which shows every wallpaper.
 */
public final class AllWallpaperListener implements View.OnClickListener {
    public final menu_depan activity;

    public AllWallpaperListener(menu_depan activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        menu_depan.safeStartActivity(activity, new Intent(activity, menu_popularwallpaper.class));
    }
}
