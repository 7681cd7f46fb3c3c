/*
 * Splash screen that sets its window flags from the status bar height, then checks storage
 * permissions one second later. onCreate posts TaskRunnable and a permission check to the main
 * thread, each after 1000 ms. The check starts NextScreenThread when read and write external
 * storage are already held or the platform predates runtime permissions. Otherwise it requests the
 * missing ones with code 124. onRequestPermissionsResult for code 124 starts NextScreenThread only
 * if READ, WRITE and CAMERA all count as granted. Otherwise it shows a toast and, after another
 * second, opens the app's system settings page and finishes.
 */
package com.selvinix.aronswallpaper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class menu_splash extends AppCompatActivity {
    public static final int NO_RESULT =0;
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.menu_splash);
        int statusBarHeight = 0;
        // The dimension is looked up by name in the android package. An identifier of 0 means not
        // found, which leaves the height at 0 and selects the fullscreen branch.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        }
        // This is 24 dp in pixels, e.g. 480 dpi gives 480 / 160 × 24 = 72 px. A taller status bar
        // gets FLAG_LAYOUT_NO_LIMITS, otherwise FLAG_FULLSCREEN is set.
        int convertDpToPixel = Math.round((((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f) * 24.0f);
        if (statusBarHeight > convertDpToPixel) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Both posted tasks run on the main thread about one second after onCreate; TaskRunnable
        // is posted first, so it runs before the permission check.
        new Handler().postDelayed(new TaskRunnable(this, 0), 1000);
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // Before Android 6.0 permissions are granted at install time, so the next screen
                // starts with no check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    menu_splash splashActivity = menu_splash.this;
                    ArrayList<String> permissionNames = new ArrayList<>();
                    ArrayList<String> missingPermissions = new ArrayList<>();
                    boolean readListed = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // missingPermissions collects every storage permission that is not yet
                        // granted.
                        if (splashActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                            splashActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    }
                    if (!readListed) {
                        permissionNames.add("READ");
                    }
                    boolean writeListed = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (splashActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                            splashActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    if (!writeListed) {
                        permissionNames.add("WRITE");
                    }

                    // With nothing missing, NextScreenThread starts at once; otherwise the missing
                    // permissions are requested together under code 124.
                    if (missingPermissions.size() <= 0) {
                        new NextScreenThread(splashActivity).start();
                    } else if (permissionNames.size() > 0) {
                        String message = "You need to grant access to " + permissionNames.get(0);
                        for (int i = 1; i < permissionNames.size(); i++) {
                            StringBuilder builder = androidx.appcompat.widget.StringBuilders.of(message, ", ");
                            builder.append(permissionNames.get(i));
                            message = builder.toString();
                        }
                        new AlertDialog.Builder(splashActivity).setMessage(message).setPositiveButton("OK", new PermissionRequestListener(splashActivity, missingPermissions)).setNegativeButton("Cancel", null).create().show();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        splashActivity.requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 124);
                    }
                } else {
                    new NextScreenThread(menu_splash.this).start();
                }
            }
        }, 1000);

    }

    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 23 only shows a toast, based on the first result.
        if (requestCode == 23) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Needed To Run The App", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 124) {
            HashMap<String, Integer> results = new HashMap<>();
            // These PERMISSION_GRANTED defaults make any permission absent from the result, such
            // as one already held or CAMERA, count as granted.
            results.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                // permissions and grantResults are read at the same index. An interrupted request
                // delivers empty arrays, so nothing is overwritten and all three defaults pass.
                results.put(permissions[i], grantResults[i]);
            }
            // Only PERMISSION_GRANTED passes; a denied WRITE request stores -1 for it, so the
            // check fails and the settings path follows.
            if (results.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                new NextScreenThread(this).start();
                return;
            }
            Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    // Opens this app's page in system settings, identified by a package URI built
                    // from the package name.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", menu_splash.this.getPackageName(), null));
                    safeStartActivityForResult(menu_splash.this, intent, 124);
                    // The splash finishes right after starting settings, so the user leaves this
                    // screen.
                    menu_splash.this.finish();
                }

                // Logs the call, returns without doing anything for a null intent, and otherwise
                // starts the intent for a result on the given activity.
                public static void safeStartActivityForResult(ComponentActivity componentActivity, Intent intent, int requestCode) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
                    if (intent == null) {
                        return;
                    }

                    componentActivity.startActivityForResult(intent, requestCode);

                }


            }, 1000);
        }
    }
}
