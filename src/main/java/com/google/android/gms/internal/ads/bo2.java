package com.google.android.gms.internal.ads;

/**
 * Holds the mediation session's id, which diagnostics events carry.
 */
public final class bo2 {

    public volatile Object value;
}
