package com.unity3d.mediation.tracking;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * The name under which diagnostics report an ad network.
 */
public final class AdNetworkNames {

    public static String getName(AdNetwork adNetwork) {
        return adNetwork.name();
    }
}
