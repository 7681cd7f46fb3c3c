package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import com.facebook.ads.BidderTokenProvider;

/**
 * Fetches the network's bidder token into the adapter, off the caller's thread.
 */
public final class BidderTokenTask implements Runnable {

    private final FacebookAdapter adapter;
    private final Context context;

    public BidderTokenTask(FacebookAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void run() {
        adapter.bidderToken.set(BidderTokenProvider.getBidderToken(context));
    }
}
