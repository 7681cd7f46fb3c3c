/*
 * Drives a, built with an ad unit id, through its states. From UNLOADED, c moves it to LOADING;
 * from LOADED, d moves it to SHOWING. Calling c from a state other than UNLOADED, or d from one
 * other than LOADED, must throw IllegalAdStateException. The exception carries the refused state
 * and a message naming the unit, and the state must stay where it was.
 */
package com.unity3d.mediation.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.unity3d.mediation.AdState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad unit's state machine (it logs refusals through android.util.Log). */
@RunWith(RobolectricTestRunner.class)
public class AdStateTest {

    @Test
    public void loadThenShowMoveThroughTheStates() {
        a state = new a("unit-1");
        assertEquals(AdState.UNLOADED, state.a());
        state.c();
        assertEquals(AdState.LOADING, state.a());
        // No load completes in this test, so the state is set to LOADED directly before showing.
        state.b(AdState.LOADED);
        state.d();
        assertEquals(AdState.SHOWING, state.a());
    }

    @Test
    public void loadIsRefusedUnlessUnloaded() {
        assertRefused(true, AdState.LOADED, "AdUnit with adUnitId: unit-1 has already loaded.");
        assertRefused(true, AdState.LOADING, "You cannot call load on a currently loading ad. "
                + "AdUnit with adUnitId: unit-1 is currently being loaded.");
        assertRefused(true, AdState.SHOWING, "You cannot call load on a currently showing ad. "
                + "AdUnit with adUnitId: unit-1 is currently showing.");
    }

    @Test
    public void showIsRefusedUnlessLoaded() {
        assertRefused(false, AdState.SHOWING,
                "Ad with adUnitId: unit-1 is already showing. You cannot call show on it again.");
        assertRefused(false, AdState.LOADING,
                "Cannot show a loading ad unit. Ad with adUnitId: unit-1 is currently loading.");
        assertRefused(false, AdState.UNLOADED,
                "Must load AdUnit before showing. Ad with adUnitId: unit-1 is currently not loaded.");
    }

    /**
     * Sets the starting state, then calls c when load is true and d otherwise. The test fails if
     * no refusal comes, and the last check confirms a refusal leaves the state unchanged.
     */
    private static void assertRefused(boolean load, AdState from, String message) {
        a state = new a("unit-1");
        state.b(from);
        try {
            if (load) {
                state.c();
            } else {
                state.d();
            }
            // fail throws AssertionError, which the catch below does not take, so a missing
            // refusal reaches the runner as a failure.
            fail("no refusal from " + from);
        } catch (IllegalAdStateException e) {
            assertEquals(from, e.getState());
            assertEquals(message, e.getMessage());
        }
        assertEquals(from, state.a());
    }
}
