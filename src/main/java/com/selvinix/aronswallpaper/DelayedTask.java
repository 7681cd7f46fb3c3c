/*
 * Runnable whose kind field selects one of three jobs on its untyped target. Kind 0 expects a
 * LoadWallpapersTask and, once the list query is done, hides the loader, shows the grid and
 * attaches a three-column CategoryListAdapter over the loaded wallpapers. Kind 1 expects a
 * BannerAdView$c and calls onBannerAdViewClicked with the banner view it holds. Any other kind
 * expects an e1 and passes two of its values to ImpressionEventPublisher.a.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selvinix.aronswallpaper.adapters.CategoryListAdapter;
import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.BannerAdView$c;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.e1;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // The cast on target depends on kind, so a kind paired with the wrong target type fails
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                menu_daftarkategori.LoadWallpapersTask task = (menu_daftarkategori.LoadWallpapersTask) this.target;
                task.outer.loaderLayout.setVisibility(View.GONE);
                task.outer.recyclerView.setVisibility(View.VISIBLE);
                // The adapter is stored on the activity as well as set on the RecyclerView, so the
                // activity keeps a reference to the current adapter.
                task.outer.adapter = new CategoryListAdapter(task.outer.wallpapers, task.outer);
                task.outer.recyclerView.setLayoutManager(new GridLayoutManager(task.outer, 3));
                task.outer.recyclerView.setItemAnimator(new DefaultItemAnimator());
                task.outer.recyclerView.setAdapter(task.outer.adapter);
                return;
            case 1:
                BannerAdView view = ((BannerAdView$c) this.target).this$0;
                view.L.onBannerAdViewClicked(view);
                return;
            default:
                e1 impressionTask = (e1) this.target;
                ImpressionEventPublisher.a(impressionTask.g, impressionTask.h.a());
                return;
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
