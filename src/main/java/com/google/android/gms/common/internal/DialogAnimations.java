package com.google.android.gms.common.internal;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The dialogs' pop-in: the view grows from nothing to its full size. The caller sets the duration.
 */
public final class DialogAnimations {
    public static AnimatorSet popIn(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
        return set;
    }
}
