package com.unity3d.mediation.mediationadapter.errors;

/**
 * An adapter's bidding token error (TokenError) as the tracking service reports it.
 */
public interface HeaderBiddingTokenError {
}
