/*
 * Groups wallpaper_table by category in one raw query and turns each group into a Category made of
 * its name and the smallest url in the group. It then hands the list and a matching array of
 * heights to CategoryGridAdapter, in a two-column vertical staggered grid with
 * SpacingItemDecoration.
 */
package com.selvinix.aronswallpaper.kumpulanfragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selvinix.aronswallpaper.adapters.CategoryGridAdapter;
import com.selvinix.aronswallpaper.adapters.SpacingItemDecoration;
import com.selvinix.aronswallpaper.model.Category;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import java.util.ArrayList;

/**
 * One cell per category of wallpaper_table in a staggered two-column grid, each showing one of
 * its wallpapers; every third cell is taller.
 */
public class KategoriFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(getActivity());
        helper.openDatabase();
        ArrayList<Category> categories = new ArrayList<>();
        // MIN(url) picks a fixed picture for each category, the url that sorts first, so the same
        // picture shows every time. The cursor columns are read by index: 0 is the category and 1
        // is the url.
        Cursor cursor = helper.database.rawQuery("SELECT category, MIN(url) FROM wallpaper_table GROUP BY category", null);
        while (cursor.moveToNext()) {
            categories.add(new Category(cursor.getString(0), cursor.getString(1)));
        }
        // Closing frees the cursor once every row has been copied into categories.
        cursor.close();
        int[] heights = new int[categories.size()];
        for (int i = 0; i < heights.length; i++) {
            // Indices 0, 3, 6 and so on get 500 and the rest get 350; with five categories the
            // heights are 500, 350, 350, 500, 350.
            heights[i] = i % 3 == 0 ? 500 : 350;
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.addItemDecoration(new SpacingItemDecoration());
        list.setAdapter(new CategoryGridAdapter(categories, getActivity(), heights));
        return list;
    }
}
