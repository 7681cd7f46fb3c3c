/*
 * Holds the four columns of a row as public fields. It writes them to a Parcel in a fixed order,
 * and CREATOR reads them back in that same order to rebuild the object.
 */
package com.selvinix.aronswallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of wallpaper_table, or a saved file (id -1). It travels to the preview in the
 * "wallpapers" extra, so it is Parcelable.
 */
public final class Wallpaper implements Parcelable {
    public String category;
    public int id;
    public String imageUrl;
    public String favourite;

    public static final Creator<Wallpaper> CREATOR = new Creator<Wallpaper>() {
        @Override
        public Wallpaper createFromParcel(Parcel in) {
            // The read order must match writeToParcel: string, int, string, string. Changing one
            // side without the other mixes up the fields.
            return new Wallpaper(in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public Wallpaper[] newArray(int size) {
            return new Wallpaper[size];
        }
    };

    public Wallpaper(String category, int id, String imageUrl, String favourite) {
        this.category = category;
        this.id = id;
        this.imageUrl = imageUrl;
        this.favourite = favourite;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(favourite);
    }
}
