package com.unity3d.mediation.mediationadapter.privacy;

/**
 * The user's consent under a privacy law.
 */
public enum ConsentStatus {
    NOT_DETERMINED, GRANTED, DENIED
}
