package com.selvinix.aronswallpaper.util;

import android.os.Environment;

/**
 * Where saved wallpapers go: SAVE_DIRECTORY under the shared pictures folder. menu_download lists
 * the same folder.
 */
public final class AppConstants {
    public static final String SAVE_DIRECTORY = "AronsWallpaper";
    public static final String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + SAVE_DIRECTORY + "/";
}
