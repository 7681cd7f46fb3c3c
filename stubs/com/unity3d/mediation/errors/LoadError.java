package com.unity3d.mediation.errors;

/**
 * Stand-in for Unity Mediation's LoadError (an ad SDK, not rebuilt here): the error kinds that its
 * listeners report.
 */
public enum LoadError {
    NO_FILL
}
