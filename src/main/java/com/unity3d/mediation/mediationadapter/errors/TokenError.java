package com.unity3d.mediation.mediationadapter.errors;

/**
 * Why an adapter gave no bidding token.
 */
public enum TokenError implements HeaderBiddingTokenError {
    NO_TOKEN
}
