/*
 * Feeds a ViewPager with wallpaper pages. Each page inflates preview_list_item, loads the
 * wallpaper's image center-cropped into its zoomable PhotoView through Glide, and adds itself to
 * the container. The inflated root view doubles as the page key, so that layout's root must be a
 * RelativeLayout for the casts in destroyItem and isViewFromObject to hold.
 */
package com.selvinix.aronswallpaper.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.selvinix.aronswallpaper.R;
import com.selvinix.aronswallpaper.model.Wallpaper;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<Wallpaper> wallpapers;

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the view that instantiateItem added for this page.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public final int getCount() {
        return this.wallpapers.size();
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Passing false defers attaching the page, which addView does two lines later.
        View listItemView = LayoutInflater.from(activity).inflate(R.layout.preview_list_item, container, false);
        PhotoView imageView = (PhotoView) listItemView.findViewById(R.id.imageView);
        com.bumptech.glide.Glide.with(activity).load(this.wallpapers.get(position).imageUrl).centerCrop().into(imageView);
        container.addView(listItemView);
        // Returning the view itself as the key lets isViewFromObject match pages by identity.
        return listItemView;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }

    public PreviewPagerAdapter(Activity activity, ArrayList wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }
}
