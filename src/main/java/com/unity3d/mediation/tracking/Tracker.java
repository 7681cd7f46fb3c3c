package com.unity3d.mediation.tracking;

/**
 * What S2sContext tracks through.
 */
public interface Tracker {
}
