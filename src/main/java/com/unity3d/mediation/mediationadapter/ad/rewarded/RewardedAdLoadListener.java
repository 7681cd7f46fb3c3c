package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdLoadListener;

/**
 * Hears how a rewarded ad's load ends.
 */
public interface RewardedAdLoadListener extends AdLoadListener {
}
