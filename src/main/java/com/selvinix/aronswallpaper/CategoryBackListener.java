/*
 * Click handler for the category screen's back arrow. It only passes the click on to the
 * activity's onBackPressed, which runs the default back handling.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class CategoryBackListener implements View.OnClickListener {
    public final menu_daftarkategori activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public CategoryBackListener(menu_daftarkategori activity) {
        this.activity = activity;
    }
}
