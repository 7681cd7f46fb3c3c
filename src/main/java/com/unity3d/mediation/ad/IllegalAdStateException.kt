package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

/**
 * An exception being thrown if an operation that was attempted is not allowed for current ad
 * state.
 *
 * @property state Current [AdState] of ad for which operation was attempted.
 * @property msg Message carried by this exception, which identifies error cause.
 */
data class IllegalAdStateException(val state: AdState, val msg: String) :
    IllegalStateException(msg) {
}
