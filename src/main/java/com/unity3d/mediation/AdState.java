package com.unity3d.mediation;

/**
 * The load and show state of one ad unit (see ad.a).
 */
public enum AdState {
    UNLOADED, LOADING, LOADED, SHOWING
}
