/*
 * Binds Category items to a RecyclerView grid. Each cell shows the category image loaded by Glide
 * and the category name. A parallel heights array fixes each image's height by position, so cells
 * can differ in height. Tapping an image hands off to CategoryItemClickListener, which opens that
 * category's wallpaper list.
 */
package com.selvinix.aronswallpaper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.R;
import com.selvinix.aronswallpaper.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryGridAdapter extends RecyclerView.Adapter {
    public List<Category> items;
    public Context context;
    /**
     * Image heights in pixels, indexed by adapter position; there must be at least one entry per
     * item, or binding a later position throws.
     */
    public int[] heights;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryGridViewHolder viewHolder = (CategoryGridViewHolder) holder;
        // The height is written into the existing layout params on every bind, so a recycled
        // holder takes the height of its new position.
        viewHolder.imageView.getLayoutParams().height = this.heights[position];
        Context context = this.context;
        com.bumptech.glide.Glide.with(context).load(this.items.get(position).imageUrl).into(viewHolder.imageView);
        viewHolder.titleView.setText(this.items.get(position).name);
        // A new listener per bind captures the position this holder now shows.
        viewHolder.imageView.setOnClickListener(new CategoryItemClickListener(this, position));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryGridViewHolder(view);
    }

    public CategoryGridAdapter(ArrayList items, FragmentActivity context, int[] heights) {
        this.items = items;
        this.context = context;
        this.heights = heights;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class CategoryGridViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public CategoryGridViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.categoryIV);
            this.titleView = (TextView) view.findViewById(R.id.categoryTxt);
        }
    }
}
