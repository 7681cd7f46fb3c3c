/*
 * Tracks one ad unit's lifecycle in an AtomicReference that starts at UNLOADED. c moves UNLOADED
 * to LOADING and d moves LOADED to SHOWING, each through compareAndSet, so only one racing caller
 * succeeds. A caller that finds any other state gets an error logged and an
 * IllegalAdStateException. b sets any state directly, so other transitions are left to callers,
 * and a reads the current state.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState
import java.util.concurrent.atomic.AtomicReference

class a(private val adUnitId: String) {

    private val adState: AtomicReference<AdState> = AtomicReference(AdState.UNLOADED)

    fun a(): AdState {
        return adState.get()
    }

    fun b(state: AdState) {
        adState.set(state)
    }

    @Throws(IllegalAdStateException::class)
    fun c() {
        // The loop repeats only when compareAndSet fails but a fresh read shows UNLOADED again,
        // which happens if another thread reset the state in between.
        while (true) {
            if (adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
                return
            }

            if (adState.get() != AdState.UNLOADED) {
                // The state is read once more here, so the message and exception report this
                // value, which may differ from the read just above.
                val currentState = adState.get()

                var logMessage = "AdUnit with adUnitId: $adUnitId"
                logMessage = when (currentState) {
                    AdState.LOADED -> "$logMessage has already loaded."
                    AdState.LOADING -> "You cannot call load on a currently loading ad. $logMessage is currently being loaded."
                    AdState.SHOWING -> "You cannot call load on a currently showing ad. $logMessage is currently showing."
                    else -> "$logMessage cannot be loaded"
                }

                com.unity3d.mediation.logger.Logger.error(logMessage)

                // The exception carries the state, so callers can tell LOADED from LOADING without
                // parsing the message.
                throw IllegalAdStateException(state = currentState, msg = logMessage)
            }
        }
    }

    @Throws(IllegalAdStateException::class)
    fun d() {
        while (true) {
            // Same retry pattern as c, applied to the LOADED to SHOWING step.
            if (adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
                return
            }

            if (adState.get() != AdState.LOADED) {
                val currentState = adState.get()

                var logMessage = "Ad with adUnitId: $adUnitId"
                logMessage = when (currentState) {
                    AdState.SHOWING -> "$logMessage is already showing. You cannot call show on it again."
                    AdState.LOADING -> "Cannot show a loading ad unit. $logMessage is currently loading."
                    AdState.UNLOADED -> "Must load AdUnit before showing. $logMessage is currently not loaded."
                    else -> "$logMessage cannot be shown"
                }

                com.unity3d.mediation.logger.Logger.error(logMessage)

                throw IllegalAdStateException(
                    state = currentState,
                    msg = logMessage
                )
            }
        }
    }
}
