package com.unity3d.mediation.mediationadapter.errors;

/**
 * Why an adapter failed to initialize.
 */
public enum AdapterError {
    ADAPTER_AD_NETWORK_ERROR
}
