/*
 * Checks FacebookAdapter's initialization and bidder-token hand-over against the Audience Network
 * SDK under Robolectric. Every callback appends a line to the shared heard list through the nested
 * Config and Request classes, so each test compares the exact sequence of calls. Initializing
 * twice completes both times and yields a different token. loadAd then reports the token and
 * records that one was requested, and a null or empty token is reported as NO_TOKEN.
 */
package com.unity3d.mediation.facebookadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.MediationConfig;
import com.unity3d.mediation.MediationRequest;
import com.unity3d.mediation.mediationadapter.AdapterListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.TokenError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The adapter's initialization and token hand-over. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdapterTest {

    /**
     * JUnit builds a new test instance for each method, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void initializeFetchesTheTokenAndInitializesTheNetworkOnce() {
        Application app = RuntimeEnvironment.getApplication();
        FacebookAdapter adapter = new FacebookAdapter();
        AdapterListener listener = new AdapterListener(new HashMap<>());
        // The network must start uninitialized so the first call takes the full initialization
        // path.
        assertFalse(AudienceNetworkAds.isInitialized(app));

        adapter.initialize(app, new Config(), listener);
        assertTrue(AudienceNetworkAds.isInitialized(app));
        String firstToken = adapter.bidderToken.get();
        // Already initialized: completion at once, and a fresh token.
        adapter.initialize(app, new Config(), listener);
        assertEquals(List.of("complete", "complete"), heard);
        assertNotEquals(firstToken, adapter.bidderToken.get());

        // Two initializations have already left two entries, so the token line is the third.
        adapter.loadAd(app, new Request());
        assertTrue(heard.get(2).startsWith("token "));
        assertTrue(adapter.tokenRequested.get());
    }

    @Test
    public void aFailedNetworkInitIsAnAdNetworkError() {
        // Calls the init listener directly with a failing result; the network's own message must
        // come back unchanged with ADAPTER_AD_NETWORK_ERROR.
        new FacebookInitListener(new Config()).onInitialized(new AudienceNetworkAds.InitResult() {
            public boolean isSuccess() {
                return false;
            }

            public String getMessage() {
                return "no network";
            }
        });
        assertEquals(List.of("failed ADAPTER_AD_NETWORK_ERROR no network"), heard);
    }

    @Test
    public void aNullOrEmptyTokenIsNoToken() {
        FacebookAdapter adapter = new FacebookAdapter();
        // With tokenRequested set and no token yet stored, loadAd reports NO_TOKEN; setting the
        // empty string gives the same report on the second call.
        adapter.tokenRequested.set(true);
        adapter.loadAd(RuntimeEnvironment.getApplication(), new Request());
        adapter.bidderToken.set("");
        adapter.loadAd(RuntimeEnvironment.getApplication(), new Request());
        String noToken = "token failed NO_TOKEN Facebook returned a null or empty token.";
        assertEquals(List.of(noToken, noToken), heard);
    }

    /**
     * Records initialization outcomes in heard as "complete" or "failed <error> <message>".
     */
    private final class Config implements MediationConfig {
        @Override
        public void onInitializationComplete() {
            heard.add("complete");
        }

        @Override
        public void onInitializationFailed(AdapterError error, String message) {
            heard.add("failed " + error + " " + message);
        }
    }

    /**
     * Records token outcomes in heard as "token <value>" or "token failed <error> <message>".
     */
    private final class Request implements MediationRequest {
        @Override
        public void onTokenReceived(String token) {
            heard.add("token " + token);
        }

        @Override
        public void onTokenFailed(TokenError error, String message) {
            heard.add("token failed " + error + " " + message);
        }
    }
}
