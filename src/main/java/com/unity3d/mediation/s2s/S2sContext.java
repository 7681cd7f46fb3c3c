/*
 * Groups five collaborators into one immutable context object: game info, server endpoints, the
 * SDK holder, a tracker and a retry manager. The constructor takes concrete implementations but
 * stores each in a wider field type, so readers of the fields depend only on those abstractions.
 * No argument is checked for null.
 */
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.DefaultServerEndpoints;
import com.unity3d.mediation.ServerEndpoints;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoProvider;
import com.unity3d.mediation.instantiationservice.AdsSdkHolder;
import com.unity3d.mediation.retrymanager.DefaultRetryManager;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.SessionHolder;
import com.unity3d.mediation.tracking.Tracker;

public final class S2sContext implements S2sBase {

    public final GameInfoProvider gameInfo;
    public final ServerEndpoints settings;
    public final AdsSdkHolder adsSdkHolder;
    public final Tracker tracker;
    public final RetryManager retryManager;

    /**
     * The parameter named tracker arrives as a SessionHolder and is kept as a Tracker, which
     * compiles only because SessionHolder is a Tracker.
     */
    public S2sContext(GameInfo gameInfo, DefaultServerEndpoints settings, AdsSdkHolder adsSdkHolder,
               SessionHolder tracker, DefaultRetryManager retryManager) {
        this.gameInfo = gameInfo;
        this.settings = settings;
        this.adsSdkHolder = adsSdkHolder;
        this.tracker = tracker;
        this.retryManager = retryManager;
    }
}
