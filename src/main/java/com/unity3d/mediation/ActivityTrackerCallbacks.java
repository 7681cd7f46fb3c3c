package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps the tracker's currentActivity: an activity that is created, started or resumed becomes
 * current, and the current one is cleared when it is destroyed.
 */
public final class ActivityTrackerCallbacks implements Application.ActivityLifecycleCallbacks {

    private final ActivityTracker tracker;

    public ActivityTrackerCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        tracker.currentActivity.set(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        tracker.currentActivity.set(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        tracker.currentActivity.set(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Another activity that became current meanwhile stays.
        tracker.currentActivity.compareAndSet(activity, null);
    }
}
