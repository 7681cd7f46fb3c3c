/*
 * Shows a category's wallpapers in a RecyclerView, with one Glide-loaded image per cell. A tap on
 * a cell goes to a WallpaperItemClickListener, which opens the preview at that position. The
 * activity passed in is both Glide's lifecycle owner and the context the listener casts back to
 * Activity and starts from, so it must be an Activity.
 */
package com.selvinix.aronswallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.R;
import com.selvinix.aronswallpaper.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    public List<Wallpaper> items;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryListViewHolder viewHolder = (CategoryListViewHolder) holder;
        Context context = this.context;
        // Glide.with on the activity ties the request to that activity's lifecycle.
        com.bumptech.glide.Glide.with(context).load(this.items.get(position).imageUrl).into(viewHolder.imageView);
        // A fresh listener per bind keeps the captured position in step with the item this
        // recycled holder now shows.
        viewHolder.imageView.setOnClickListener(new WallpaperItemClickListener(this, position));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_list, parent, false);
        return new CategoryListViewHolder(view);
    }

    public CategoryListAdapter(ArrayList items, Activity context) {
        this.items = items;
        this.context = context;
    }

    /**
     * A static holder that keeps only the image view, found once per inflated cell.
     */
    public static final class CategoryListViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public CategoryListViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.catIV);
        }
    }
}
