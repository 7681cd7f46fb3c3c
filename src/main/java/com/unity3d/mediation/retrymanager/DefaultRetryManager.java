package com.unity3d.mediation.retrymanager;

/**
 * The retry manager S2sContext is built with.
 */
public class DefaultRetryManager implements RetryManager {
}
