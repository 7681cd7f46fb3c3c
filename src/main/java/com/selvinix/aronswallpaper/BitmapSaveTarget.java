/*
 * Bridges a Glide bitmap load to the save step. WallpaperDownloadListener starts the load with
 * this target. When the bitmap arrives, it goes to SaveWallpaperTask together with the same URL
 * and the clicking listener's activity.
 */
package com.selvinix.aronswallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvinix.aronswallpaper.util.SaveWallpaperTask;

/**
 * Receives the loaded bitmap and hands it to SaveWallpaperTask together with the URL it was
 * requested for.
 */
public final class BitmapSaveTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final WallpaperSetClickListener owner;
    public final String wallpaperUrl;

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        new SaveWallpaperTask(owner.activity, bitmap, wallpaperUrl).execute();
    }

    /**
     * Nothing needs releasing here, because the target never keeps the bitmap after handing it on.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public BitmapSaveTarget(WallpaperSetClickListener owner, String wallpaperUrl) {
        super();
        this.owner = owner;
        this.wallpaperUrl = wallpaperUrl;
    }
}
