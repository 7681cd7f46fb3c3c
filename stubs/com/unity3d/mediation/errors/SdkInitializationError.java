package com.unity3d.mediation.errors;

/**
 * Stand-in for Unity Mediation's SdkInitializationError (an ad SDK, not rebuilt here): the error kinds that its
 * listeners report.
 */
public enum SdkInitializationError {
}
