/*
 * Click listener that hands any click on the view it is attached to over to the favorites screen's
 * onBackPressed.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class FavoritBackListener implements View.OnClickListener {
    public final menu_favorit activity;

    public FavoritBackListener(menu_favorit activity) {
        this.activity = activity;
    }
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
