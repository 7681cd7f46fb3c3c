/*
 * Binds each saved Wallpaper to an item_cat_list cell through CategoryListAdapter's view holder
 * and loads its image with Glide. It gives the image a DeleteWallpaperClickListener that knows
 * this adapter and the cell's position.
 */
package com.selvinix.aronswallpaper.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.R;
import com.selvinix.aronswallpaper.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved wallpapers of menu_download, a grid cell per file; a tap opens the preview in delete
 * mode.
 */
public final class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list object the caller passed in, and both the count and each bind read it
     * directly.
     */
    public List<Wallpaper> items;
    public Activity context;

    public DownloadAdapter(ArrayList<Wallpaper> items, Activity context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder type must match the cast in onBindViewHolder, or binding throws
        // ClassCastException.
        return new CategoryListAdapter.CategoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryListAdapter.CategoryListViewHolder viewHolder = (CategoryListAdapter.CategoryListViewHolder) holder;
        com.bumptech.glide.Glide.with(context).load(this.items.get(position).imageUrl).into(viewHolder.imageView);
        // The listener keeps the position from bind time, so a cell that is rebound at a new
        // position gets a new listener.
        viewHolder.imageView.setOnClickListener(new DeleteWallpaperClickListener(this, position));
    }
}
