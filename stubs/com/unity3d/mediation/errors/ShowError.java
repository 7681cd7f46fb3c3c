package com.unity3d.mediation.errors;

/**
 * Stand-in for Unity Mediation's ShowError (an ad SDK, not rebuilt here): the error kinds that its
 * listeners report.
 */
public enum ShowError {
    UNKNOWN, AD_NOT_LOADED, AD_NETWORK_ERROR
}
