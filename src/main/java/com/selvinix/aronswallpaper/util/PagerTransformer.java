package com.selvinix.aronswallpaper.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The preview pager's page transformer: a page fades as it slides away from the centre.
 */
public final class PagerTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
