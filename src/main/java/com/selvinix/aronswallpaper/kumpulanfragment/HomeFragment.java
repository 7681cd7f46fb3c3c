/*
 * Opens the database through WallpaperDatabaseHelper and shows what getWallpapers returns with no
 * selection in a RecyclerView that is the fragment's whole view. PopularFragment inherits this
 * without change.
 */
package com.selvinix.aronswallpaper.kumpulanfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.adapters.CategoryListAdapter;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

/**
 * Every wallpaper of wallpaper_table in a three-column grid; a tap opens the preview.
 */
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(getActivity());
        helper.openDatabase();
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The selection and its arguments are both null here, unlike FavoritFragment's favourite=?
        // filter. The list is built once per view and is not reloaded when another screen returns.
        list.setAdapter(new CategoryListAdapter(helper.getWallpapers(null, null), getActivity()));
        return list;
    }
}
