/*
 * Creates a RecyclerView as the fragment's whole view and fills it through load(). load() queries
 * the rows with the selection favourite=? and the argument yes, and passes this fragment to
 * WallpaperAdapter. Each reload sets a new adapter from a new query.
 */
package com.selvinix.aronswallpaper.kumpulanfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.adapters.WallpaperAdapter;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

/**
 * The wallpapers marked favourite ("yes") in a three-column grid; reloads when the preview opened
 * from it (request 10) returns.
 */
public class FavoritFragment extends Fragment {
    /**
     * This is set in onCreateView, so calling load() before the view exists throws
     * NullPointerException.
     */
    public RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        load();
        return list;
    }

    public final void load() {
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(getActivity());
        helper.openDatabase();
        // Each call opens a new helper and swaps in a new adapter instead of updating the old one.
        list.setAdapter(new WallpaperAdapter(helper.getWallpapers("favourite=?", new String[]{"yes"}), this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return on request 10 reloads the list, including
        // a cancelled one.
        if (requestCode == 10) {
            load();
        }
    }
}
