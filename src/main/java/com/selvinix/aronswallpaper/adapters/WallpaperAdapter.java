/*
 * Lists wallpapers for FavoritFragment, with each cell showing its Glide-loaded image and a
 * favourite icon. The constructor opens one WallpaperDatabaseHelper. The per-bind click listeners
 * reach the helper, the item list and the fragment through this adapter.
 * WallpaperViewClickListener opens the preview, while FavoriteClickListener unmarks a favourite
 * and removes it.
 */
package com.selvinix.aronswallpaper.adapters;

import android.database.SQLException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.R;
import com.selvinix.aronswallpaper.kumpulanfragment.FavoritFragment;
import com.selvinix.aronswallpaper.model.Wallpaper;
import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public List<Wallpaper> items;
    public Fragment fragment;
    public WallpaperDatabaseHelper database;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        // Glide is tied to the fragment, so its requests follow the fragment's lifecycle.
        com.bumptech.glide.Glide.with(this.fragment).load(this.items.get(position).imageUrl).into(viewHolder.imageView);
        // Only the exact string "no" shows the empty icon, and every other value shows the pressed
        // one. favourite must not be null, because equals is called on it.
        if (this.items.get(position).favourite.equals("no")) {
            viewHolder.favoriteView.setImageResource(R.drawable.unpress_fav);
        } else {
            viewHolder.favoriteView.setImageResource(R.drawable.press_fav);
        }
        // Both listeners are rebuilt on each bind so they capture the current position.
        viewHolder.imageView.setOnClickListener(new WallpaperViewClickListener(this, position));
        viewHolder.favoriteView.setOnClickListener(new FavoriteClickListener(this, position));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new WallpaperViewHolder(view);
    }

    public WallpaperAdapter(ArrayList items, FavoritFragment fragment) {
        this.items = items;
        this.fragment = fragment;
        // The helper takes the fragment's activity, so the fragment must be attached when the
        // adapter is built.
        WallpaperDatabaseHelper helper = new WallpaperDatabaseHelper(fragment.getActivity());
        this.database = helper;
        try {
            // Opened once here and kept for the adapter's life, because FavoriteClickListener
            // writes favourites through it.
            helper.openDatabase();
        } catch (SQLException exception) {
            throw exception;
        }
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView favoriteView;

        public WallpaperViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.wallIV);
            // favoriteView is bound to the view with id downloadIV in item_wallpaper.
            this.favoriteView = (ImageView) view.findViewById(R.id.downloadIV);
        }
    }
}
