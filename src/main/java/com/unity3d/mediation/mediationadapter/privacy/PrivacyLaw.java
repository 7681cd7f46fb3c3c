package com.unity3d.mediation.mediationadapter.privacy;

/**
 * The privacy laws an adapter heeds.
 */
public enum PrivacyLaw {
    CCPA
}
