/*
 * Opens the preview for a favourite wallpaper from WallpaperAdapter when the network is available.
 * It passes the full list, the tapped position and "isDelete" set to "no"; without a network it
 * shows a toast. It starts through the fragment for a result with request code 10, so the result
 * returns to the fragment rather than its activity, and then it requests an interstitial.
 */
package com.selvinix.aronswallpaper.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.InterstitialLoader;
import com.selvinix.aronswallpaper.menu_setwallpaper;
import com.selvinix.aronswallpaper.util.AppUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class WallpaperViewClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Every context here comes from getActivity, so the fragment must be attached when the tap
        // arrives.
        if (AppUtils.isNetworkAvailable(adapter.fragment.getActivity())) {
            Intent intent = new Intent(adapter.fragment.getActivity(), menu_setwallpaper.class);
            intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.items);
            intent.putExtra("position", position);
            intent.putExtra("isDelete", "no");
            // The download path in menu_setwallpaper sets result code 10, and that result comes
            // back to this fragment under request code 10.
            safeStartActivityForResult(adapter.fragment, intent, 10);
            InterstitialLoader.loadAndShow(adapter.fragment.getActivity());
            return;
        }
        Toast.makeText(adapter.fragment.getActivity(), "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }

    public WallpaperViewClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Logs the call and skips a null intent before starting the activity
    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        // Calling through the fragment, not its activity, routes the result to the fragment's own
        // onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}
