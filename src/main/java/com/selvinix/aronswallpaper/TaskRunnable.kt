/*
 * Runs one action chosen by kind: 0 loads and shows an interstitial for a menu_splash, 1 calls b.b
 * with a BannerAdView's fields, and any other value invokes target as a function.
 */
package com.selvinix.aronswallpaper

import com.google.android.gms.internal.ads.InterstitialLoader
import com.unity3d.mediation.BannerAdView

class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as menu_splash).run {
                InterstitialLoader.loadAndShow(this)
            }
            1 -> (target as BannerAdView).run {
                b.b(j.get(), k.get(), h.get(), J, i.get(), l.get(), C.get())
            }
            else -> (target as (() -> Unit)).invoke()
        }
    }
}
