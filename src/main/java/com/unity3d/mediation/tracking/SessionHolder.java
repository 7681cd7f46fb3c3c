package com.unity3d.mediation.tracking;

/**
 * A tracker bound to the mediation session; DiagnosticsReporter holds its sender as one.
 */
public interface SessionHolder extends Tracker {
}
