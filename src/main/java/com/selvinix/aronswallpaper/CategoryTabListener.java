package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.view.View;

/**
 * The home screen's Categories button: opens menu_kategoriwallpaper, which shows the category grid.
 */
public final class CategoryTabListener implements View.OnClickListener {
    public final menu_depan activity;

    public CategoryTabListener(menu_depan activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        menu_depan.safeStartActivity(activity, new Intent(activity, menu_kategoriwallpaper.class));
    }
}
