package com.unity3d.mediation.mediationadapter.errors;

/**
 * Why an adapter's ad failed to show.
 */
public enum ShowError implements AdapterShowError {
    AD_NOT_LOADED, AD_NETWORK_ERROR
}
