/*
 * Opens menu_daftarkategori for the tapped category when the network is available, passing the
 * category name as the "folder" extra. Without a network it only shows a no-connection toast. The
 * start goes through safeStartActivity, which logs the call and skips a null intent.
 */
package com.selvinix.aronswallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvinix.aronswallpaper.menu_daftarkategori;
import com.selvinix.aronswallpaper.util.AppUtils;
import com.safedk.android.utils.Logger;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryGridAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The cast holds because CategoryGridAdapter is always built with a FragmentActivity.
        if (AppUtils.isNetworkAvailable((Activity) adapter.context)) {
            Intent intent = new Intent(adapter.context, menu_daftarkategori.class);
            intent.putExtra("folder", adapter.items.get(position).name);
            safeStartActivity(adapter.context, intent);
            // Returning here skips the no-connection toast below.
            return;
        }
        Toast.makeText(adapter.context, "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }

    public CategoryItemClickListener(CategoryGridAdapter adapter, int position) {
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
