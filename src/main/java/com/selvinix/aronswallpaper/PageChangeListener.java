/*
 * ViewPager page-change listener whose three callbacks do nothing, so adding it to a pager leaves
 * paging behaviour unchanged.
 */
package com.selvinix.aronswallpaper;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
