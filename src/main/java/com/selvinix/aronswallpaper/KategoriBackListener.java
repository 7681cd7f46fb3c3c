/*
 * Click listener that hands any click on the view it is attached to over to the category screen's
 * onBackPressed, closing that screen.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class KategoriBackListener implements View.OnClickListener {
    public final menu_kategoriwallpaper activity;

    public KategoriBackListener(menu_kategoriwallpaper activity) {
        this.activity = activity;
    }
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
