package com.unity3d.mediation.facebookadapter.facebook;

/**
 * The network's data processing options for a CCPA consent: none when the user opts in, limited
 * data use ("LDU") when the user opts out.
 */
public final class DataProcessingOptions {

    public static final String[] OPT_IN = {};
    public static final String[] OPT_OUT = {"LDU"};
}
