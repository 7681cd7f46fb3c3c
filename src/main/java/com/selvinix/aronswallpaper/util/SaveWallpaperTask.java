/*
 * doInBackground writes the file off the main thread. onPostExecute then runs on the main thread
 * and loads the rewarded ad, whether or not the write succeeded.
 */
package com.selvinix.aronswallpaper.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.selvinix.aronswallpaper.RewardedAdLoadListener;
import com.selvinix.aronswallpaper.menu_setwallpaper;
import com.unity3d.mediation.RewardedAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the bitmap into AppConstants.downloadPath under the last part of its url, then loads a
 * rewarded ad, whose close toasts the success.
 */
public final class SaveWallpaperTask extends AsyncTask<Void, Void, Void> {
    public final menu_setwallpaper activity;
    public final Bitmap bitmap;
    public final String url;

    public SaveWallpaperTask(menu_setwallpaper activity, Bitmap bitmap, String url) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.url = url;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File folder = new File(AppConstants.downloadPath);
        // The result of mkdirs is ignored; it is false when the folder already exists. A folder
        // that cannot be made shows up as the IOException caught below.
        folder.mkdirs();
        // The name is the text after the last slash, so .../walls/sea.jpg becomes sea.jpg. With no
        // slash, lastIndexOf gives -1 and the whole url is used. An existing file with the same
        // name is overwritten.
        try (OutputStream out = new FileOutputStream(new File(folder, url.substring(url.lastIndexOf('/') + 1)))) {
            // 100 is the highest JPEG quality, and try-with-resources closes the stream even if
            // compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        new RewardedAd(activity, "Rewarded_Android").load(new RewardedAdLoadListener(activity));
    }
}
