/*
 * Back button handler for menu_popularwallpaper that behaves like the system back key by calling
 * the activity's onBackPressed.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class PopularBackClickListener implements View.OnClickListener {
    public final menu_popularwallpaper activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public PopularBackClickListener(menu_popularwallpaper activity) {
        this.activity = activity;
    }
}
