package com.unity3d.mediation.errors;

/**
 * Stand-in for Unity Mediation's ShowError (an ad SDK, not rebuilt here): the error kinds that its
 * listeners report.
 */
public enum ShowError {
    AD_NETWORK_ERROR
}
