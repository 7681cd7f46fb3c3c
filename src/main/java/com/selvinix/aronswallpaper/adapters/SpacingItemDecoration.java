/*
 * Adds a 1-pixel gap to the left, right and bottom of every item in a RecyclerView whose layout
 * manager is a StaggeredGridLayoutManager. The top offset is left at zero.
 */
package com.selvinix.aronswallpaper.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing = 1;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect offsets are in pixels, so the gap stays one pixel on every screen density.
        int space = this.spacing;
        outRect.bottom = space;
        outRect.right = space;
        outRect.left = space;
        parent.getChildAdapterPosition(view);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
    }

    public SpacingItemDecoration() {
    }
}
