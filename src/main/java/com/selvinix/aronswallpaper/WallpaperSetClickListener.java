package com.selvinix.aronswallpaper;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.DialogAnimations;

/**
 * Download button of the preview: opens the download dialog, whose Yes saves the page shown.
 */
public final class WallpaperSetClickListener implements View.OnClickListener {
    public final menu_setwallpaper activity;

    public WallpaperSetClickListener(menu_setwallpaper activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView((int) R.layout.download_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
        TextView textView = (TextView) dialog.findViewById(R.id.noBtn);
        TextView textView2 = (TextView) dialog.findViewById(R.id.yesBtn);
        textView.setOnClickListener(new DialogDismissListener(dialog));
        // Here this is the click listener, not the activity.
        textView2.setOnClickListener(new WallpaperDownloadListener(this, dialog));
        dialog.show();
        AnimatorSet a2 = DialogAnimations.popIn(linearLayout);
        a2.setDuration(400);
        a2.setInterpolator(new AccelerateDecelerateInterpolator());
        a2.start();
    }
}
