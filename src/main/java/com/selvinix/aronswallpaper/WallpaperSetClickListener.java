/*
 * Builds a fresh dialog from download_dialog on each tap, wires its No and Yes buttons, shows it,
 * and then animates its alert layout into view. The No listener gets only the dialog; the Yes
 * listener gets this listener and the dialog, so it can reach the activity through the activity
 * field.
 */
package com.selvinix.aronswallpaper;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.graphics.Color;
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
        dialog.setContentView(R.layout.download_dialog);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout alertLayout = (LinearLayout) dialog.findViewById(R.id.alertLay);
        TextView noButton = (TextView) dialog.findViewById(R.id.noBtn);
        TextView yesButton = (TextView) dialog.findViewById(R.id.yesBtn);
        noButton.setOnClickListener(new DialogDismissListener(dialog));
        // Here this is the click listener, not the activity.
        yesButton.setOnClickListener(new WallpaperDownloadListener(this, dialog));
        dialog.show();
        // The animation starts after show(), once the view is attached. popIn sets no timing, so
        // 400 ms with ease in and out is set here.
        AnimatorSet animator = DialogAnimations.popIn(alertLayout);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
