/*
 * Back button handler for menu_privacypolicy that behaves like the system back key by calling the
 * activity's onBackPressed.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class PrivacyBackClickListener implements View.OnClickListener {
    public final menu_privacypolicy activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public PrivacyBackClickListener(menu_privacypolicy activity) {
        this.activity = activity;
    }
}
