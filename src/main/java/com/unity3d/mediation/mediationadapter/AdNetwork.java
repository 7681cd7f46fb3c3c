package com.unity3d.mediation.mediationadapter;

/**
 * The ad networks that adapters serve.
 */
public enum AdNetwork {
    FACEBOOK
}
