/*
 * Opens menu_setwallpaper in delete mode for a downloaded wallpaper. The DownloadAdapter's whole
 * list goes in the "wallpapers" extra, the tapped index in "position", and "isDelete" is "yes". It
 * starts for a result with request code 10, then loads and shows an interstitial through
 * InterstitialLoader.
 */
package com.selvinix.aronswallpaper.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.InterstitialLoader;
import com.selvinix.aronswallpaper.menu_setwallpaper;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class DeleteWallpaperClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, menu_setwallpaper.class);
        // The cast needs the adapter's items to be an ArrayList of Parcelable wallpapers.
        intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.items);
        intent.putExtra("position", position);
        intent.putExtra("isDelete", "yes");
        // Starting for a result lets the calling activity learn, through request code 10, that the
        // delete-mode screen has finished.
        safeStartActivityForResult(adapter.context, intent, 10);
        InterstitialLoader.loadAndShow(adapter.context);
    }

    public DeleteWallpaperClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Logs the call and skips a null intent before starting the activity
    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
