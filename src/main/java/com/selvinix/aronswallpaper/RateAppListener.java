/*
 * Click handler for the exit dialog's yes button. It calls menu_depan.rateApp, which opens the
 * store listing and then ends the app.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class RateAppListener implements View.OnClickListener {
    public final menu_depan activity;

    @Override
    public final void onClick(View view) {
        menu_depan.rateApp(this.activity);
    }

    public RateAppListener(menu_depan activity) {
        this.activity = activity;
    }
}
