/*
 * Handler for the exit dialog's no button. It dismisses the dialog, moves the task to the back,
 * finishes every activity in the affinity, and then ends the process with System.exit(0).
 */
package com.selvinix.aronswallpaper;

import android.app.Dialog;
import android.view.View;

public final class ExitAppListener implements View.OnClickListener {
    public final menu_depan activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.moveTaskToBack(true);
        activity.finishAffinity();
        System.exit(0);
    }

    public ExitAppListener(menu_depan activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
