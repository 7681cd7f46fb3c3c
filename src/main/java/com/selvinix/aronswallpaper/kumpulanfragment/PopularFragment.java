package com.selvinix.aronswallpaper.kumpulanfragment;

/**
 * The All wallpapers screen's grid: the same list of every wallpaper as the home page.
 */
public class PopularFragment extends HomeFragment {
}
