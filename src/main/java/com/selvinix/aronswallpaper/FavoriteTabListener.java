package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.view.View;

/**
 * The home screen's Favourites button: opens menu_favorit, which shows the favourite wallpapers.
 */
public final class FavoriteTabListener implements View.OnClickListener {
    public final menu_depan activity;

    public FavoriteTabListener(menu_depan activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        menu_depan.safeStartActivity(activity, new Intent(activity, menu_favorit.class));
    }
}
