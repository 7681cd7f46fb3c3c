/*
 * Gates the favourite tap on permissions. If any of AppUtils.PERMISSIONS is missing, the tap only
 * requests them with request code 1 and changes nothing. Otherwise an item marked "yes" is set to
 * "no" both in the database and on the object, removed from the list, and the list is redrawn.
 */
package com.selvinix.aronswallpaper.adapters;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.selvinix.aronswallpaper.util.AppUtils;

/**
 * Turns a favourite off: unmarks it in the database by id and drops it from the shown list.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = adapter.fragment.getActivity();
        String[] permissions = AppUtils.PERMISSIONS;
        if (AppUtils.needsPermissions(activity, permissions)) {
            ActivityCompat.requestPermissions(adapter.fragment.getActivity(), permissions, 1);
            return;
        }
        // Only an exact "yes" is changed, so tapping any other value just redraws the list.
        if (adapter.items.get(position).favourite.equals("yes")) {
            adapter.database.setFavourite(adapter.items.get(position).id, "no");
            adapter.items.get(position).favourite = "no";
            adapter.items.remove(position);
        }
        // Rebinding every row also rebuilds each row's listeners, so the positions they capture
        // shift to match the list after the removal.
        adapter.notifyDataSetChanged();
    }

    public FavoriteClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
