package com.unity3d.mediation.retrymanager;

/**
 * Decides on retries of server calls; S2sContext holds one.
 */
public interface RetryManager {
}
