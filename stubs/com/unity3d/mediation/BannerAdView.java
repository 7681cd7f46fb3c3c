package com.unity3d.mediation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the internals of Unity Mediation's banner view (an ad SDK, not rebuilt here): the
 * fields that the app's TaskRunnable (banner refresh) and DelayedTask (banner click) read. b
 * loads a banner from the current request values; L hears the banner's clicks.
 */
public class BannerAdView {
    public final AtomicReference<Object> h = new AtomicReference<>();
    public final AtomicReference<Object> i = new AtomicReference<>();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final AtomicReference<Object> k = new AtomicReference<>();
    public final AtomicReference<Object> l = new AtomicReference<>();
    public final AtomicReference<Object> C = new AtomicReference<>();
    public Object J;
    public Loader b;
    public IListener L;

    public interface Loader {
        void b(Object activity, Object adUnitId, Object size, Object request, Object config, Object listener, Object state);
    }

    public interface IListener {
        void onBannerAdViewClicked(BannerAdView view);
    }
}
