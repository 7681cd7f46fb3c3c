/*
 * Opens the wallpaper preview from a category list. When the network is available it starts
 * menu_setwallpaper with the adapter's whole list, the tapped position and "isDelete" set to "no",
 * then loads and shows an interstitial. Without a network it only shows a toast. The plain
 * startActivity means no result comes back to this screen.
 */
package com.selvinix.aronswallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.InterstitialLoader;
import com.selvinix.aronswallpaper.menu_setwallpaper;
import com.selvinix.aronswallpaper.util.AppUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class WallpaperItemClickListener implements View.OnClickListener {
    public final CategoryListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The cast holds because CategoryListAdapter is always constructed with an Activity.
        if (AppUtils.isNetworkAvailable((Activity) adapter.context)) {
            Intent intent = new Intent(adapter.context, menu_setwallpaper.class);
            // Sending the whole list lets the preview page through neighbouring wallpapers,
            // starting at position.
            intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.items);
            intent.putExtra("position", position);
            intent.putExtra("isDelete", "no");
            safeStartActivity(adapter.context, intent);
            InterstitialLoader.loadAndShow(adapter.context);
            // Returning here skips the no-connection toast.
            return;
        }
        Toast.makeText(adapter.context, "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }

    public WallpaperItemClickListener(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Logs the call and skips a null intent before starting the activity
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
