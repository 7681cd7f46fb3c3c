/*
 * Keeps the application's current Activity in an atomic reference, and hands this tracker to a
 * lifecycle-callbacks object registered on the Application at construction.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityTracker implements ActivityProvider {

    public final AtomicReference<Activity> currentActivity = new AtomicReference<>();

    public ActivityTracker(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTrackerCallbacks(this));
    }
}
