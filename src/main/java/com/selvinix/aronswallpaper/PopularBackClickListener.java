package com.selvinix.aronswallpaper;

import android.view.View;

/**
 * Click handler that hands the tap to the activity's back handling, the same path as the system
 * back key.
 */
public final class PopularBackClickListener implements View.OnClickListener {
    public final menu_popularwallpaper activity;

    @Override
    public final void onClick(View view) {
        menu_popularwallpaper activity = this.activity;
        int noResult = menu_popularwallpaper.NO_RESULT;
        activity.onBackPressed();
    }

    public PopularBackClickListener(menu_popularwallpaper activity) {
        this.activity = activity;
    }
}
