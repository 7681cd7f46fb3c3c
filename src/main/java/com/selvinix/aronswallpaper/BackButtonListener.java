/*
 * Click handler for the crop screen's back arrow. It calls showAdThenBack on the held activity and
 * then calls its onBackPressed.
 */
package com.selvinix.aronswallpaper;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final menu_croping activity;

    @Override
    public final void onClick(View view) {
        activity.showAdThenBack();
        activity.onBackPressed();
    }

    public BackButtonListener(menu_croping activity) {
        this.activity = activity;
    }
}
