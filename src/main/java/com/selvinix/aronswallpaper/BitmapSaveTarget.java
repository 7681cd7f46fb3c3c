package com.selvinix.aronswallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvinix.aronswallpaper.util.AppConstants;
import com.selvinix.aronswallpaper.util.SaveWallpaperTask;

/**
 * Receives the loaded bitmap and hands it to SaveWallpaperTask together with the URL it was
 * requested for.
 */
public final class BitmapSaveTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final com.selvinix.aronswallpaper.WallpaperSetClickListener owner;
    public final String wallpaperUrl;

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        menu_setwallpaper activity = this.owner.activity;
        String appConstant = AppConstants.SAVE_DIRECTORY;
        new SaveWallpaperTask(activity, bitmap, wallpaperUrl).execute(new Void[0]);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public BitmapSaveTarget(com.selvinix.aronswallpaper.WallpaperSetClickListener owner, String wallpaperUrl) {
        super();
        this.owner = owner;
        this.wallpaperUrl = wallpaperUrl;
    }
}
