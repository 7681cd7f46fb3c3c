package com.unity3d.mediation.mediationadapter.errors;

/**
 * Why an adapter's ad failed to load.
 */
public enum LoadError implements AdapterLoadError {
    ADAPTER_AD_NETWORK_ERROR, NO_FILL, TOO_MANY_REQUESTS
}
