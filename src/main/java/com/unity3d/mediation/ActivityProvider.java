package com.unity3d.mediation;

/**
 * Gives the mediation layer the activity in front; ActivityTracker is the one implementation.
 */
public interface ActivityProvider {
}
