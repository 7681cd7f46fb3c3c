/*
 * Dialog button handler on the splash activity that asks the system for the listed permissions.
 */
package com.selvinix.aronswallpaper;

import android.content.DialogInterface;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final menu_splash activity;
    public final List permissions;

    public PermissionRequestListener(menu_splash activity, ArrayList permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runtime permission requests exist only from API 23 (M), so on older devices the tap does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The raw list is copied into a String array, and the answer reaches the activity's
            // permission callback with request code 124.
            activity.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), 124);
        }
    }
}
