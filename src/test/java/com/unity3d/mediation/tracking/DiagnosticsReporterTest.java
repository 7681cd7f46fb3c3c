/*
 * Checks the protobuf diagnostics events DiagnosticsReporter builds and where it sends them. setUp
 * wires the reporter with a ConfigProvider whose diagnostics endpoint is a test URL, a fixed Game
 * for app and installation ids, and a session holder set to "session-1". Its sender parses each
 * payload back into a DiagnosticsEvent and records the URL, so tests read events in sending order.
 * The tests cover event types, string and integer tags, names for missing values, once-only
 * missing-adapter reports, events that wait for flush, and a throwing sender.
 */
package com.unity3d.mediation.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.android.gms.internal.ads.bo2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.ConfigProvider;
import com.unity3d.mediation.ServerEndpoints;
import com.unity3d.mediation.deviceinfo.c;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.facebookadapter.FacebookAdapter;
import com.unity3d.mediation.gameinfo.GameInfoFactory;
import com.unity3d.mediation.instantiationservice.AdsSdkHolder;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType;
import com.unity3d.mediation.mediationadapter.errors.LoadError;
import com.unity3d.mediation.mediationadapter.errors.TokenError;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.unity3d.mediation.mediationadapter.AdNetwork.FACEBOOK;
import static com.unity3d.mediation.mediationadapter.errors.ShowError.AD_NOT_LOADED;
import static com.unity3d.mediation.tracking.v2.proto.AdUnitFormat.AD_UNIT_FORMAT_BANNER;
import static com.unity3d.mediation.tracking.v2.proto.AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL;
import static com.unity3d.mediation.tracking.v2.proto.AdUnitFormat.AD_UNIT_FORMAT_REWARDED;
import static com.unity3d.mediation.tracking.v2.proto.AdUnitFormat.UNRECOGNIZED;

/** The diagnostics events the reporter builds and sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class DiagnosticsReporterTest {

    /**
     * Shorthand for the usage type most calls here pass.
     */
    private static final UsageType TRADITIONAL = UsageType.USAGE_TYPE_TRADITIONAL;
    /**
     * Expected in id fields the reporter fills when the caller gives none, as in the
     * missing-adapter, destroyed-ad and usage events.
     */
    private static final String NO_ID = "00000000-0000-0000-0000-000000000000";

    private final List<DiagnosticsEvent> events = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private final ConfigProvider config = new ConfigProvider();
    /**
     * Its value is what events carry as session id; setUp sets it before the reporter is built.
     */
    private final bo2 session = new bo2();
    private DiagnosticsReporter reporter;

    @Before
    public void setUp() {
        config.endpointUrls.put(ServerEndpoints.EndpointType.DIAGNOSTICS, "https://diagnostics.test");
        session.value = "session-1";
        // Parses each payload straight back, so a payload that doesn't parse fails the test at the
        // send itself; the callback argument is ignored.
        EventSender sender = (bytes, url, callback) -> {
            try {
                events.add(DiagnosticsEvent.parseFrom(bytes));
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError(e);
            }
            urls.add(url);
        };
        reporter = new DiagnosticsReporter(config, new Game(), sender, new AdsSdkHolder(session),
                new c(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aLoadedAdBecomesOneEventAtTheDiagnosticsEndpoint() {
        // The time is passed in nanoseconds: 2_500_000_000 arrives as AD_UNIT_LOADED_TIME_MS 2500,
        // so the reporter divides by one million.
        reporter.trackAdTiming(AD_UNIT_FORMAT_INTERSTITIAL, "unit-1", "config-1", FACEBOOK, "line-1",
                UsageType.USAGE_TYPE_HEADER_BIDDER, 2_500_000_000L, null);

        // The path /api/v2/diagnostic is appended to the configured endpoint, and the event goes
        // out without any flush.
        assertEquals(List.of("https://diagnostics.test/api/v2/diagnostic"), urls);
        DiagnosticsEvent event = events.get(0);
        assertEquals(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED, event.getEventType());
        assertEquals("unit-1", event.getAdUnitId());
        assertEquals("config-1", event.getConfigurationResponseInstanceId());
        assertEquals("session-1", event.getSessionId());
        assertEquals(Platform.PLATFORM_ANDROID, event.getPlatform());
        // The same "1.1.0" is expected both as the SDK version and, in the tags below, as the
        // adapter version.
        assertEquals("1.1.0", event.getSdkVersion());
        assertEquals("app-1", event.getAppId());
        assertEquals("2.0", event.getAppVersion());
        assertEquals("install-1", event.getInstallationId());
        assertEquals(Build.MODEL, event.getDeviceInfo().getModel());
        // Only the length of the dashed id string is checked, not its value.
        assertEquals(36, event.getId().length());
        assertTrue(event.getTimestamp().getSeconds() > 0);
        // USAGE_TYPE and AD_NETWORK_NAME carry the enum names as text.
        assertEquals(Map.of("USAGE_TYPE", "USAGE_TYPE_HEADER_BIDDER", "LINE_ITEM_ID", "line-1",
                "AD_NETWORK_NAME", "FACEBOOK", "ADAPTER_VERSION", "1.1.0"), event.getStringTagsMap());
        assertEquals(Map.of("AD_UNIT_LOADED_TIME_MS", 2500), event.getIntTagsMap());
    }

    @Test
    public void bannersAddScreenTagsInTheirOrderWithCounters() {
        TrackingService.TrackingState counters = new TrackingService.TrackingState();
        // A string counter for a key the reporter also writes, used to show which value wins for
        // each kind of call.
        counters.stringCounters.put("SCREEN_ORIENTATION", "from counter");
        counters.intCounters.put("RETRIES", 2);

        // For a banner load error the screen tags are written after the counters, so PORTRAIT
        // replaces "from counter". Sizes come in dp (360 by 640), and PX_CONVERSION_RATE is the
        // density 3 as "3.0".
        reporter.trackLoadError(AD_UNIT_FORMAT_BANNER, "unit-1", "config-1",
                com.unity3d.mediation.errors.LoadError.NO_FILL, 0, counters);
        Map<String, String> tags = events.get(0).getStringTagsMap();
        assertEquals("PORTRAIT", tags.get("SCREEN_ORIENTATION"));
        assertEquals("3.0", tags.get("PX_CONVERSION_RATE"));
        assertEquals("LOAD_ERROR_NO_FILL", tags.get("ERROR_TYPE"));
        // The integer counter RETRIES is merged in beside the screen sizes, and a zero failure
        // time is still sent as 0.
        assertEquals(Map.of("SCREEN_WIDTH", 360, "SCREEN_HEIGHT", 640, "RETRIES", 2,
                "AD_UNIT_FAILED_TO_LOAD_TIME_MS", 0), events.get(0).getIntTagsMap());

        // An adapter's load failure puts the screen tags first, so the counter wins there.
        reporter.trackAdFailure("unit-1", AD_UNIT_FORMAT_BANNER, "line-1", "config-1", FACEBOOK,
                LoadError.NO_FILL, "none", 0, counters);
        assertEquals("from counter", events.get(1).getStringTagsMap().get("SCREEN_ORIENTATION"));
    }

    @Test
    public void errorTypesNameTheirKindAndShowErrorsOnlyGoForFullScreenAds() {
        // A show error on a banner, an error detail for an UNRECOGNIZED format, and banner timing
        // all produce no event.
        reporter.trackAdError(AD_UNIT_FORMAT_BANNER, "u", "c", "l", FACEBOOK, TRADITIONAL, AD_NOT_LOADED, "m");
        reporter.trackErrorDetail(UNRECOGNIZED, "u", "c", "l", FACEBOOK, TRADITIONAL, ShowError.AD_NETWORK_ERROR, "m");
        reporter.trackTiming(AD_UNIT_FORMAT_BANNER, "u", "c", FACEBOOK, TRADITIONAL, 1);
        assertTrue(events.isEmpty());

        // For rewarded and interstitial formats the same show errors become the matching
        // SHOW_FAILED event types.
        reporter.trackAdError(AD_UNIT_FORMAT_REWARDED, "u", "c", "l", FACEBOOK, TRADITIONAL, AD_NOT_LOADED, "m");
        reporter.trackErrorDetail(AD_UNIT_FORMAT_INTERSTITIAL, "u", "c", "l", FACEBOOK, TRADITIONAL,
                ShowError.AD_NETWORK_ERROR, "m");
        reporter.trackAdFailure("u", AD_UNIT_FORMAT_REWARDED, "l", "c", FACEBOOK, LoadError.TOO_MANY_REQUESTS, "m", 0, null);
        reporter.trackAdLoadTime("u", FACEBOOK, () -> "INITIALIZED", TokenError.NO_TOKEN, "m", 7);

        assertEquals(EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED, events.get(0).getEventType());
        assertEquals(EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED, events.get(1).getEventType());
        // ERROR_TYPE joins a prefix to the error name. It uses SHOW_ERROR_ or LOAD_ERROR_ by kind,
        // with ADAPTER_ in front for the mediationadapter errors, and HEADER_BIDDING_TOKEN_ERROR_
        // for token errors.
        String[] types = {"ADAPTER_SHOW_ERROR_AD_NOT_LOADED", "SHOW_ERROR_AD_NETWORK_ERROR",
                "ADAPTER_LOAD_ERROR_TOO_MANY_REQUESTS", "HEADER_BIDDING_TOKEN_ERROR_NO_TOKEN"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], events.get(i).getStringTagsMap().get("ERROR_TYPE"));
        }
        // The supplier's value is copied into the token-error event as
        // ADAPTER_INITIALIZATION_STATE.
        assertEquals("INITIALIZED", events.get(3).getStringTagsMap().get("ADAPTER_INITIALIZATION_STATE"));
    }

    @Test
    public void aMissingAdapterIsReportedOncePerAdapterAndNetwork() {
        reporter.trackInitialization(FacebookAdapter.class, null, null, FACEBOOK);
        // A second call for the same adapter class and network adds no event, even though it now
        // names an ad unit.
        reporter.trackInitialization(FacebookAdapter.class, "unit-2", null, FACEBOOK);
        assertEquals(1, events.size());
        DiagnosticsEvent event = events.get(0);
        assertEquals(EventType.EVENT_TYPE_FAILED_TO_FIND_ADAPTER, event.getEventType());
        // ADAPTER_INTERFACE carries the simple name of the class passed in.
        assertEquals("FacebookAdapter", event.getStringTagsMap().get("ADAPTER_INTERFACE"));
        assertEquals("", event.getAdUnitId());
        assertEquals(NO_ID, event.getConfigurationResponseInstanceId());

        // A pair first seen while tracking is off is never reported.
        reporter.setTrackingEnabled(false);
        reporter.trackInitialization(DiagnosticsReporter.class, null, null, FACEBOOK);
        // Flushing while tracking is off sends nothing; the count is still one after tracking
        // comes back on.
        reporter.flush();
        reporter.setTrackingEnabled(true);
        // Repeating the pair after re-enabling adds no missing-adapter event, as the count of one
        // shows.
        reporter.trackInitialization(DiagnosticsReporter.class, null, null, FACEBOOK);
        assertEquals(1, events.size());
        // The flush then delivers a MEDIATION_INIT_CALLED event, so this kind of event waits for
        // flush rather than going out at once.
        reporter.flush();
        assertEquals(EventType.EVENT_TYPE_MEDIATION_INIT_CALLED, events.get(1).getEventType());
    }

    @Test
    public void emptyTagsAreDroppedAndMissingValuesNamed() {
        // An empty reward amount is left out of the tags rather than sent with no value.
        reporter.trackRequest("unit-1", "config-1", FACEBOOK, "coins", "");
        reporter.trackMessage(null);
        reporter.trackStateChange("unit-1", null, null, null, AdState.LOADED, null);
        reporter.trackAdEvent("unit-1", "config-1", null, null, FACEBOOK, AdState.SHOWING, null);

        Map<String, String> reward = events.get(0).getStringTagsMap();
        assertEquals("coins", reward.get("REWARD_TYPE"));
        assertFalse(reward.containsKey("REWARD_AMOUNT"));
        assertTrue(events.get(1).getStringTagsMap().isEmpty());
        Map<String, String> removed = events.get(2).getStringTagsMap();
        assertEquals("null", removed.get("LINE_ITEM_ID"));
        assertEquals("UNKNOWN", removed.get("AD_NETWORK_NAME"));
        assertEquals("null", removed.get("ADAPTER_VERSION"));
        assertEquals("USAGE_TYPE_UNKNOWN", removed.get("USAGE_TYPE"));
        // The two calls name missing values differently: the state change writes "null" and
        // USAGE_TYPE_UNKNOWN, while the ad event writes NO_ID and the raw enum name
        // UNKNOWN_USAGE_TYPE.
        Map<String, String> destroyed = events.get(3).getStringTagsMap();
        assertEquals(NO_ID, destroyed.get("LINE_ITEM_ID"));
        assertEquals("UNKNOWN_USAGE_TYPE", destroyed.get("USAGE_TYPE"));

        // A banner removed or refreshed with no ad state still reports, naming the state "null".
        reporter.trackStateChange("unit-1", null, null, null, null, null);
        reporter.trackAdState("unit-1", "config-1", null, null);
        assertEquals("null", events.get(4).getStringTagsMap().get("AD_STATE"));
        assertEquals("null", events.get(5).getStringTagsMap().get("AD_STATE"));
    }

    @Test
    public void adapterParametersArePrefixedAndUsageTypesNamedByOrdinal() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("appId", "a-1");
        // Each adapter parameter becomes a tag keyed "ADAPTER_PARAMETER " plus its key, so appId
        // becomes "ADAPTER_PARAMETER appId".
        reporter.trackUsage(FACEBOOK, parameters, TRADITIONAL);
        Map<String, String> tags = events.get(0).getStringTagsMap();
        assertEquals("a-1", tags.get("ADAPTER_PARAMETER appId"));
        assertEquals("USAGE_TYPE_TRADITIONAL", tags.get("USAGE_TYPE"));
        assertEquals(NO_ID, events.get(0).getAdUnitId());

        // usageTypeName renames UNKNOWN_USAGE_TYPE to USAGE_TYPE_UNKNOWN, matching the USAGE_TYPE_
        // prefix of the other names.
        assertEquals("USAGE_TYPE_UNKNOWN", DiagnosticsReporter.usageTypeName(UsageType.UNKNOWN_USAGE_TYPE));
    }

    @Test
    public void aFailingSendIsSwallowed() {
        // With no diagnostics endpoint configured, the send still goes out, to the bare path
        // alone.
        config.endpointUrls.clear();
        reporter = new DiagnosticsReporter(config, new Game(), (bytes, url, callback) -> {
            urls.add(url);
            // The sender throws on every call; the test passes only if trackCode lets the
            // exception go no further.
            throw new IllegalStateException("offline");
        }, new AdsSdkHolder(session), new c(RuntimeEnvironment.getApplication()));
        reporter.trackCode(500, "unit-1", "https://instantiation.test");
        assertEquals(List.of("/api/v2/diagnostic"), urls);
    }

    /**
     * Fixed game identity; its three values appear in events as app id, app version and
     * installation id.
     */
    private static final class Game implements GameInfoFactory {
        @Override
        public String getAppId() {
            return "app-1";
        }

        @Override
        public String getAppVersion() {
            return "2.0";
        }

        @Override
        public String getInstallationId() {
            return "install-1";
        }
    }
}
