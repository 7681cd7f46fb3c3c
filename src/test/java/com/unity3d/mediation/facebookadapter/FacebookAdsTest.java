/*
 * Checks the adapter's interstitial and rewarded ads from factory to show, and how network errors
 * and CCPA consent are translated. The factories read placementId and the optional adm bid from
 * the AdapterListener's map. One Callbacks class implements every load and show interface and
 * writes one line per event into heard, so each test compares the exact order. Errors are fed
 * straight into the four load and show listeners to check their mapping.
 */
package com.unity3d.mediation.facebookadapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.InterstitialLoadCallback;
import com.unity3d.mediation.RewardedLoadCallback;
import com.unity3d.mediation.facebookadapter.facebook.DataProcessingOptions;
import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationReward;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdShowListener;
import com.unity3d.mediation.mediationadapter.errors.LoadError;
import com.unity3d.mediation.mediationadapter.errors.ShowError;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The adapter's interstitial and rewarded ads, from factory to show. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTest {

    private final List<String> heard = new ArrayList<>();
    /**
     * Built once per test instance and used both to create the ads and to host showAd.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void anInterstitialLoadsAfterInitializingTheNetworkAndShows() {
        // adm supplies the bid token; the rewarded ad below is built without it, and its bidToken
        // stays null.
        AdapterListener listener = new AdapterListener(Map.of("placementId", "P1", "adm", "bid-1"));
        FacebookInterstitialAd ad = (FacebookInterstitialAd) new FacebookInterstitialAdFactory().createAd(activity, listener);
        assertEquals("P1", ad.getPlacementId());
        assertEquals("bid-1", ad.bidToken);

        // Not yet initialized: the init listener loads, and so does the direct load.
        ad.loadAd(new Callbacks());
        assertTrue(AudienceNetworkAds.isInitialized(activity));
        assertEquals(List.of("loaded", "loaded"), heard);
        // With the network now initialized, a second load adds only one entry, for three in all.
        ad.loadAd(new Callbacks());
        assertEquals(3, heard.size());

        heard.clear();
        ad.showAd(activity, new Callbacks());
        // The interstitial show path reports shown before closed.
        assertEquals(List.of("shown", "closed"), heard);
    }

    @Test
    public void aRewardedAdRewardsItsViewer() {
        FacebookRewardedAd ad = (FacebookRewardedAd) new FacebookRewardedAdFactory()
                .createAd(activity, new AdapterListener(Map.of("placementId", "P2")));
        assertNull(ad.bidToken);
        ad.loadAd(new Callbacks());
        assertEquals("loaded", heard.get(0));

        heard.clear();
        // The reward reaches the callback as a FacebookReward instance, recorded by its simple
        // class name.
        ad.showAd(activity, new Callbacks());
        // The stand-in shows at once, so the adapter's own onShown comes last.
        assertEquals(List.of("rewarded FacebookReward", "closed", "shown"), heard);
    }

    @Test
    public void ccpaConsentPicksTheDataProcessingOptions() {
        // Each call builds an interstitial with the given CCPA status and leaves its choice in the
        // static AdSettings.dataProcessingOptions. DENIED and NOT_DETERMINED both give OPT_OUT;
        // only GRANTED gives OPT_IN.
        createWithCcpa(ConsentStatus.DENIED);
        assertArrayEquals(DataProcessingOptions.OPT_OUT, AdSettings.dataProcessingOptions);
        createWithCcpa(ConsentStatus.NOT_DETERMINED);
        assertArrayEquals(DataProcessingOptions.OPT_OUT, AdSettings.dataProcessingOptions);
        createWithCcpa(ConsentStatus.GRANTED);
        assertArrayEquals(DataProcessingOptions.OPT_IN, AdSettings.dataProcessingOptions);
    }

    @Test
    public void networkErrorsMapToLoadAndShowErrors() {
        // Load and show map the same code differently: no fill is NO_FILL when loading but
        // AD_NOT_LOADED when showing, and too-frequent loads are TOO_MANY_REQUESTS only on the
        // load side.
        assertMapped(AdError.NO_FILL_ERROR_CODE, "NO_FILL", "AD_NOT_LOADED");
        assertMapped(AdError.LOAD_TOO_FREQUENTLY_ERROR_CODE, "TOO_MANY_REQUESTS", "AD_NETWORK_ERROR");
        assertMapped(2000, "ADAPTER_AD_NETWORK_ERROR", "AD_NETWORK_ERROR");
    }

    /**
     * Sends one error with message "m" through both load listeners and both show listeners. It
     * expects the load mapping twice, then the show mapping twice, with the message passed through
     * unchanged.
     */
    private void assertMapped(int code, String loadError, String showError) {
        heard.clear();
        AdError error = new AdError(code, "m");
        new FacebookInterstitialLoadListener(new Callbacks()).onError(null, error);
        new FacebookRewardedLoadListener(new Callbacks()).onError(null, error);
        new FacebookInterstitialShowListener(new Callbacks()).onError(null, error);
        new FacebookRewardedShowListener(new Callbacks()).onError(null, error);
        String load = "load failed " + loadError + " m";
        String show = "show failed " + showError + " m";
        assertEquals(List.of(load, load, show, show), heard);
    }

    /**
     * Builds an ad only for its effect on AdSettings; the ad itself is discarded.
     */
    private void createWithCcpa(ConsentStatus status) {
        AdapterListener listener = new AdapterListener(Map.of("placementId", "P3"));
        // The consent is put in after the listener is built but before createAd, which is where
        // the options get set.
        listener.privacySettings.put(PrivacyLaw.CCPA, status);
        new FacebookInterstitialAdFactory().createAd(activity, listener);
    }

    /**
     * One class serves all four callback interfaces, so any ad reports into the same heard list;
     * clicks and impressions leave no entry.
     */
    private final class Callbacks implements InterstitialLoadCallback, RewardedLoadCallback,
            InterstitialAdShowListener, RewardedAdShowListener {
        public void onLoaded() {
            heard.add("loaded");
        }

        public void onFailedToLoad(LoadError error, String message) {
            heard.add("load failed " + error + " " + message);
        }

        public void onShown() {
            heard.add("shown");
        }

        public void onClicked() {
        }

        public void onImpression() {
        }

        public void onClosed() {
            heard.add("closed");
        }

        public void onFailedToShow(ShowError error, String message) {
            heard.add("show failed " + error + " " + message);
        }

        public void onUserRewarded(MediationReward reward) {
            heard.add("rewarded " + reward.getClass().getSimpleName());
        }
    }
}
