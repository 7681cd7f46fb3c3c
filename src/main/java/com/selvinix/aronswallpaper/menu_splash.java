package com.selvinix.aronswallpaper;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
        setContentView((int) R.layout.menu_splash);
        // Stays 0 when the platform exposes no status_bar_height dimension.
        int statusBarHeight = 0;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        }
        // This is 24 dp in pixels, e.g. 480 dpi gives 480 / 160 × 24 = 72 px. A taller status bar
        // gets flag 512, otherwise flag 1024 is set.
        int convertDpToPixel = Math.round((((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f) * 24.0f);
        if (statusBarHeight > convertDpToPixel) {
            getWindow().setFlags(512, 512);
        } else {
            getWindow().setFlags(1024, 1024);
        }
        // Both delayed tasks run on the main thread about one second after onCreate.
        new Handler().postDelayed(new TaskRunnable(this, 0), 1000);
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // Below API 23 permissions are granted at install time, so the app goes straight
                // to the next screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    menu_splash splashActivity = menu_splash.this;
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    int i = Build.VERSION.SDK_INT;
                    boolean z2 = true;
                    if (i >= 23) {
                        // arrayList2 collects every storage permission that is not yet granted.
                        if (splashActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
                            splashActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    }
                    Boolean valueOf = Boolean.valueOf(z2);
                    if (!valueOf.booleanValue()) {
                        arrayList.add("READ");
                    }
                    boolean z3 = true;
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (splashActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
                            splashActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    Boolean valueOf2 = Boolean.valueOf(z3);
                    if (!valueOf2.booleanValue()) {
                        arrayList.add("WRITE");
                    }

                    // If nothing is missing, no prompt is shown and the next screen starts at
                    // once.
                    if (arrayList2.size() <= 0) {
                        new NextScreenThread(splashActivity).start();
                    } else if (arrayList.size() > 0) {
                        String str = "You need to grant access to " + ((String) arrayList.get(0));
                        for (int i2 = 1; i2 < arrayList.size(); i2++) {
                            StringBuilder a2 = androidx.appcompat.widget.StringBuilders.of(str, ", ");
                            a2.append((String) arrayList.get(i2));
                            str = a2.toString();
                        }
                        new AlertDialog.Builder(splashActivity).setMessage(str).setPositiveButton((CharSequence) "OK", (DialogInterface.OnClickListener) new PermissionRequestListener(splashActivity, arrayList2)).setNegativeButton((CharSequence) "Cancel", (DialogInterface.OnClickListener) null).create().show();
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        // Code 124 is the one onRequestPermissionsResult checks for this request.
                        splashActivity.requestPermissions((String[]) arrayList2.toArray(new String[arrayList2.size()]), 124);
                    }
                } else {
                    new NextScreenThread(menu_splash.this).start();
                }
            }
        }, 1000);

    }

    public final void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 23) {
            if (iArr.length <= 0 || iArr[0] != 0) {
                Toast.makeText(this, (CharSequence) "Permission Needed To Run The App", 1).show();
            } else {
                Toast.makeText(this, (CharSequence) "Permission granted", 1).show();
            }
        }
        if (i == 124) {
            HashMap hashMap = new HashMap();
            // These defaults of 0 (PERMISSION_GRANTED) make any permission absent from the result,
            // such as one already held or CAMERA, count as granted.
            hashMap.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(0));
            hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", Integer.valueOf(0));
            hashMap.put("android.permission.CAMERA", Integer.valueOf(0));
            for (int i2 = 0; i2 < strArr.length; i2++) {
                hashMap.put(strArr[i2], Integer.valueOf(iArr[i2]));
            }
            if (((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).intValue() == 0 && ((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() == 0 && ((Integer) hashMap.get("android.permission.CAMERA")).intValue() == 0) {
                new NextScreenThread(this).start();
                return;
            }
            // On any denial the app's settings page opens a second later and the splash finishes.
            Toast.makeText(this, (CharSequence) "Some Permission is Denied", 0).show();
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", menu_splash.this.getPackageName(), null));
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(menu_splash.this, intent, 124);
                    menu_splash.this.finish();
                }

                public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity componentActivity, Intent intent, int i) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
                    // A null intent is dropped without starting anything.
                    if (intent == null) {
                        return;
                    }

                    componentActivity.startActivityForResult(intent, i);

                }


            }, 1000);
        }
    }
}
