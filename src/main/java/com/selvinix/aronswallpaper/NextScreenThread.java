package com.selvinix.aronswallpaper;

import android.content.Intent;

import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import java.io.IOException;

/**
 * The splash's last step: copies the bundled database on first start, then opens the home screen
 * and finishes the splash on the main thread.
 */
public final class NextScreenThread extends Thread {
    public final menu_splash activity;

    public NextScreenThread(menu_splash activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            new WallpaperDatabaseHelper(activity).copyDatabaseFromAssets();
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            public final void run() {
                activity.startActivity(new Intent(activity, menu_depan.class));
                activity.finish();
            }
        });
    }
}
