package com.unity3d.mediation;

/** Stand-in for Unity Mediation's reward of a watched rewarded ad. */
public interface IReward {
}
