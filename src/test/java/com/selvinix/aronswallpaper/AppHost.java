package com.selvinix.aronswallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's host here: starts the launcher activity under Robolectric, grants the storage
 * permissions that the splash asks for as a user would, follows the splash to the home screen and
 * writes that screen to target/home.png. Run it with `mvn -B -q test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** Starts the launcher activity and follows the splash; the home screen it opened. */
    public static menu_depan startHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selvinix.aronswallpaper");
        menu_splash splash = Robolectric.buildActivity(menu_splash.class, launch).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        shadowOf(splash.getApplication()).grantPermissions(asked);
        splash.onRequestPermissionsResult(124, asked, new int[asked.length]);
        return (menu_depan) next(splash, menu_depan.class);
    }

    /** Waits for the activity that the given one starts, and starts it. */
    public static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = null;
        for (int i = 0; i < 1000 && intent == null; i++) {
            settle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + intent);
        }
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        System.out.println("screen: " + expected.getSimpleName());
        return activity;
    }

    /** Lets the background threads work for a moment and runs what they posted to the main thread. */
    public static void settle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void start() throws Exception {
        View screen = startHome().getWindow().getDecorView();
        for (int i = 0; i < 100; i++) { // the pictures arrive from Glide's threads
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            settle();
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home screen written to target/home.png");
    }
}
