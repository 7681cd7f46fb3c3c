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

import androidx.recyclerview.widget.RecyclerView;

import com.selvinix.aronswallpaper.util.WallpaperDatabaseHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** The view with the id in the list's cell at the position, once the list has laid it out. */
    public static View cell(RecyclerView list, int position, int id) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return item.getId() == id ? item : item.findViewById(id);
    }

    /** Copies the bundled database as the splash does, for tests that start past it. */
    public static void installDatabase() {
        try {
            new WallpaperDatabaseHelper(RuntimeEnvironment.getApplication()).copyDatabaseFromAssets();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs an action that ends the process, and stops the exit; true when it tried to exit. */
    @SuppressWarnings("removal")
    public static boolean triesToExit(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(null);
        }
    }

    /** Settles until the condition holds, for ten seconds at the most. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            settle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("still waiting");
        }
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
