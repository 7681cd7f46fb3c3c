package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.view.View;

/**
 * The home screen's drawer icon: opens menu_privacypolicy, which shows the privacy policy.
 */
public final class DrawerButtonListener implements View.OnClickListener {
    public final menu_depan activity;

    public DrawerButtonListener(menu_depan activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        menu_depan.safeStartActivity(activity, new Intent(activity, menu_privacypolicy.class));
    }
}
