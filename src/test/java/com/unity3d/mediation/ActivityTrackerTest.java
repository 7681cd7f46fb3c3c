/*
 * Checks that an ActivityTracker built on the application keeps the most recently set-up activity
 * in currentActivity, and that the reference empties once the current activity is destroyed.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tracker follows the application's activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void keepsTheCurrentActivity() {
        // The tracker exists before any activity is built, so it sees each one's lifecycle from
        // the start.
        ActivityTracker tracker = new ActivityTracker(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), tracker.currentActivity.get());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), tracker.currentActivity.get());

        // Destroying an activity that is not current leaves the current one.
        first.pause().stop().destroy();
        assertSame(second.get(), tracker.currentActivity.get());
        second.pause().stop().destroy();
        // Destroying the current activity leaves nothing held.
        assertNull(tracker.currentActivity.get());
    }
}
