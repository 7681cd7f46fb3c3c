package com.selvinix.aronswallpaper.model;

/**
 * A category of wallpaper_table, shown with the picture of one of its wallpapers.
 */
public final class Category {
    public String name;
    public String imageUrl;

    public Category(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
