package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.AdUnitConfig;
import com.unity3d.mediation.ConfigProvider;
import com.unity3d.mediation.ServerEndpoints;
import com.unity3d.mediation.deviceinfo.c;
import com.unity3d.mediation.deviceinfo.d;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoFactory;
import com.unity3d.mediation.instantiationservice.AdsSdkHolder;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterInfo;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class DiagnosticsReporter implements TrackingService {
    /**
     * Keys of adapter lookups already reported by trackInitialization. Only that synchronized
     * method reads or writes this list, and nothing removes entries, so each key is reported at
     * most once per reporter instance.
     */
    public final ArrayList sentFailureKeys = new ArrayList<>();
    public boolean enabled = true;
    public final Platform platform = Platform.PLATFORM_ANDROID;
    public final SessionHolder sender;
    public final ServerEndpoints endpoints;
    public final GameInfo gameInfo;
    public final AdsSdkHolder instantiationService;
    public final d deviceInfo;

    public DiagnosticsReporter(
            @NonNull ConfigProvider configProvider,
            @NonNull GameInfoFactory gameInfoFactory,
            @NonNull EventSender eventSender,
            @NonNull AdsSdkHolder adsSdkHolder,
            @NonNull c androidDeviceInfoProvider
    ) {
        // The fields have interface types, but sendDiagnosticEvent casts sender back to
        // EventSender and endpoints back to ConfigProvider. If these parameter types change, those
        // casts throw inside the send's try block and every event is silently dropped.
        sender = eventSender;
        endpoints = configProvider;
        gameInfo = gameInfoFactory;
        instantiationService = adsSdkHolder;
        deviceInfo = androidDeviceInfoProvider;
    }

    /**
     * Host application integration failed to load an adapter. This can happen if the adapter name or namespace is not
     * correct, or most commonly the adapter was not included in the application build.
     * Each adapter interface and network pair is reported only once.
     *
     * @param adapter             The adapter interface that was requested
     * @param adUnitId            The adunit the adapter was requested for.
     * @param configInstanceId    The configuration the adapter was requested for.
     * @param adNetwork           The AdNetwork requested
     */
    @Override
    public final synchronized void trackInitialization(@NonNull Class<?> adapter,
                                                       @Nullable String adUnitId,
                                                       @Nullable String configInstanceId,
                                                       @NonNull AdNetwork adNetwork) {
        // The key is the adapter's simple name followed by the network name, with no separator.
        // For example, "MyAdapter" and "UNITY" give "MyAdapterUNITY". The contains check is a
        // linear scan over one entry per distinct pair.
        String failKey = adapter.getSimpleName() + adNetwork.name();
        if (sentFailureKeys.contains(failKey)) {
            return;
        }
        // The key is recorded before sending. A pair whose event was dropped because tracking was
        // disabled, or whose send failed, is still never reported again.
        sentFailureKeys.add(failKey);

        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.AD_INTERFACE_NAME, adapter.getSimpleName());
        putAdapterInfo(stringTags, adNetwork);

        // No fixed id is substituted here. A null adUnitId leaves the ad unit field unset on the
        // event.
        sendDiagnosticEvent(EventType.EVENT_TYPE_FAILED_TO_FIND_ADAPTER, adUnitId, configInstanceId, stringTags, null);
    }

    /**
     * The instantiation service response could not be parsed.
     *
     * @param adUnitId            The adunit the response was requested for.
     */
    @Override
    public final void trackEnd(@NonNull String adUnitId) {
        // Only the event type and ad unit are given. The configuration id falls back to the fixed
        // default in sendDiagnosticEvent.
        sendDiagnosticEvent(EventType.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE, adUnitId, null, null, null);
    }

    /**
     * Adapter initialization is being called
     *
     * @param adapter       The adapter network being initialized
     * @param methodParams  Adapter parameters to report. Can be null
     * @param usageType     The UsageType the adapter is being used in. Can be null
     */
    @Override
    public final void trackUsage(@NonNull AdNetwork adapter,
                                 @Nullable HashMap methodParams,
                                 @Nullable Enums.UsageType usageType) {
        HashMap<String, String> stringTags = new HashMap<>();
        putAdapterInfo(stringTags, adapter);
        if (usageType != null) {
            // usageTypeName maps by ordinal, so only the second and third constants get their own
            // names.
            stringTags.put(StringTags.AD_USAGE_TYPE, usageTypeName(usageType));
        }

        if (methodParams != null) {
            // Parameters are copied under an "ADAPTER_PARAMETER " key prefix. Null or empty values
            // are dropped later, at send time.
            putAdapterParameters(stringTags, methodParams);
        }

        // A fixed id is passed instead of null, so the ad unit field is always set for this
        // adapter-level event.
        sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_CALLED, "00000000-0000-0000-0000-000000000000", null, stringTags, null);
    }

    /**
     * Adapter error when attempting to show an ad
     *
     * @param adUnitType       The adUnitType that is being show.
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param id               Line item id that is associated with the adunit id.
     * @param adapter          Adapter that is responsible.
     * @param usageType        UsageType being used.
     * @param error            Error being reported
     * @param errorDescription Error description being reported
     */
    @Override
    public final void trackAdError(@NonNull AdUnitFormat adUnitType,
                                   @NonNull String adUnitId,
                                   @NonNull String configInstanceId,
                                   @NonNull String id,
                                   @NonNull AdNetwork adapter,
                                   @NonNull Enums.UsageType usageType,
                                   @NonNull AdapterShowError error,
                                   @NonNull String errorDescription) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.LINE_ITEM_ID, id);
        stringTags.put(StringTags.ERROR_TYPE, "ADAPTER_SHOW_ERROR_" + error);
        stringTags.put(StringTags.AD_USAGE_TYPE, usageTypeName(usageType));
        stringTags.put(StringTags.ERROR_MESSAGE, errorDescription);
        putAdapterInfo(stringTags, adapter);
        EventType eventType;
        // Only the rewarded and interstitial formats produce an event. Banner and any other format
        // build the tags and send nothing.
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, null);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, null);
                break;
            default:
                break;
        }
    }

    /**
     * User was rewarded by a rewarded adunit.
     *
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param adapterNetwork   The adapter network associated with the reward.
     * @param rewardType       Reward type, as string, from server.
     * @param rewardAmount     Reward amount, as string, from server.
     */
    @Override
    public final void trackRequest(@NonNull String adUnitId,
                                   @NonNull String configInstanceId,
                                   @NonNull AdNetwork adapterNetwork,
                                   @NonNull String rewardType,
                                   @NonNull String rewardAmount) {
        // Reward values are forwarded as the server's strings without parsing. An empty string is
        // dropped by the tag filter at send time.
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.REWARD_TYPE, rewardType);
        stringTags.put(StringTags.REWARD_AMOUNT, rewardAmount);
        putAdapterInfo(stringTags, adapterNetwork);

        sendDiagnosticEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED, adUnitId, configInstanceId, stringTags, null);
    }

    /**
     * Banner adunit is removed from the view hierarchy.
     *
     * @param adUnitId               The adunit id that is being requested.
     * @param lineItemId             Line item id that is associated with the adunit id.
     * @param adNetwork              The adapter network that's associated with the adunit id.
     * @param usageType              Way that adapter is being used.
     * @param state                  State the banner is removed from
     * @param counters               There are two counters String:String and String:Int
     *                               Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackStateChange(@NonNull String adUnitId,
                                       @Nullable String lineItemId,
                                       @Nullable AdNetwork adNetwork,
                                       @Nullable Enums.UsageType usageType,
                                       @Nullable AdState state,
                                       @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        HashMap<String, Integer> intTags = new HashMap<>();
        putScreenInfo(stringTags, intTags);
        putAdapterInfo(stringTags, adNetwork);
        // A null line item becomes the literal text "null". That text survives the empty-tag
        // filter, so the tag is always present.
        stringTags.put(StringTags.LINE_ITEM_ID, lineItemId != null ? lineItemId : "null");
        stringTags.put(StringTags.AD_STATE, state != null ? state.name() : "null");
        // The USAGE_TYPE_UNKNOWN text matches what usageTypeName returns for unrecognized
        // constants, so both paths report the same value.
        stringTags.put(StringTags.AD_USAGE_TYPE, usageType == null ? "USAGE_TYPE_UNKNOWN" : usageTypeName(usageType));
        if (counters != null) {
            // Counters are merged last, so a counter key equal to a built-in tag name replaces
            // that tag.
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY, adUnitId, null, stringTags, intTags);
    }

    /**
     * Error when attempting to show an ad
     *
     * @param adUnitType       The adUnitType that is being show.
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param lineItemId       Line item id that is associated with the adunit id.
     * @param adapterNetwork   The adapter network that's associated with the adunit id.
     * @param usageType        Way that adapter is being used.
     * @param errorCode        Error code that is being reported
     * @param errorDescription Error description that is being reported
     */
    @Override
    public final void trackErrorDetail(@NonNull AdUnitFormat adUnitType,
                                       @NonNull String adUnitId,
                                       @NonNull String configInstanceId,
                                       @NonNull String lineItemId,
                                       @NonNull AdNetwork adapterNetwork,
                                       @NonNull Enums.UsageType usageType,
                                       @NonNull ShowError errorCode,
                                       @NonNull String errorDescription) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.LINE_ITEM_ID, lineItemId);
        // The prefix keeps show, adapter-show, load and token errors distinguishable in
        // ERROR_TYPE. The value is "SHOW_ERROR_" followed by the error's toString.
        stringTags.put(StringTags.ERROR_TYPE, "SHOW_ERROR_" + errorCode);
        stringTags.put(StringTags.AD_USAGE_TYPE, usageTypeName(usageType));
        stringTags.put(StringTags.ERROR_MESSAGE, errorDescription);
        putAdapterInfo(stringTags, adapterNetwork);
        EventType eventType;
        // As in trackAdError, banner and unrecognized formats send nothing.
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, null);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, null);
                break;
            default:
                break;
        }
    }

    /**
     * Banner ad is attached to the screen
     *
     * @param adUnitId    The adunit id that is being requested.
     * @param adapter     The adapter that is responsible. Can be null
     * @param usageType   The UsageType the adapter is being used in. Can be null
     * @param adState     State that ad is in
     * @param counters    There are two counters String:String and String:Int
     *                    Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackState(@NonNull String adUnitId,
                                 @Nullable AdNetwork adapter,
                                 @Nullable Enums.UsageType usageType,
                                 @NonNull AdState adState,
                                 @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        HashMap<String, Integer> intTags = new HashMap<>();
        putScreenInfo(stringTags, intTags);
        putAdapterInfo(stringTags, adapter);
        stringTags.put(StringTags.AD_STATE, adState.name());
        stringTags.put(StringTags.AD_USAGE_TYPE, usageType == null ? "USAGE_TYPE_UNKNOWN" : usageTypeName(usageType));
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        // configId is null here, so the event carries the default configuration id.
        sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY, adUnitId, null, stringTags, intTags);
    }

    /**
     * Ad failed to load
     *
     * @param adUnitType       The adUnitType that is being load.
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance.
     * @param loadError        The error that is being reported
     * @param duration         Amount of time it took.
     * @param counters         There are two counters String:String and String:Int
     *                         Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackLoadError(@NonNull AdUnitFormat adUnitType,
                                     @NonNull String adUnitId,
                                     @NonNull String configInstanceId,
                                     @NonNull LoadError loadError,
                                     long duration,
                                     @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.ERROR_TYPE, "LOAD_ERROR_" + loadError);
        HashMap<String, Integer> intTags = new HashMap<>();
        // Int tags hold Integer values, so the converted duration is narrowed by the cast.
        intTags.put(IntTags.AD_UNIT_FAIL_TO_LOAD_TIME, (int) com.airbnb.lottie.parser.moshi.TimeAndExceptions.nanosToMillis(duration));
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        EventType eventType;
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                // Screen info is added after the counters here, so for banners a screen tag
                // replaces any counter with the same key. trackAdFailure uses the opposite order.
                putScreenInfo(stringTags, intTags);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, intTags);
                break;
            default:
                break;
        }
    }

    /**
     * Load progress for an adunit
     *
     * @param adUnitType         The adUnitType that is being load.
     * @param adUnitId           The adunit id that is being requested.
     * @param adUnitTotalLoad    The number of times the adunit has been loaded.
     * @param adUnitUnloadedLoad The unloaded load count of the adunit.
     * @param counters           There are two counters String:String and String:Int
     *                           Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackProgress(@NonNull AdUnitFormat adUnitType,
                                    @NonNull String adUnitId,
                                    int adUnitTotalLoad,
                                    int adUnitUnloadedLoad,
                                    @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.AD_UNIT_ID_TOTAL_LOAD_COUNT, adUnitTotalLoad);
        intTags.put(IntTags.AD_UNIT_ID_UNLOADED_LOAD_COUNT, adUnitUnloadedLoad);
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        EventType eventType;
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                putScreenInfo(stringTags, intTags);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD;
                // Load progress events carry no configuration id, so sendDiagnosticEvent fills in
                // its fixed default.
                sendDiagnosticEvent(eventType, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD;
                sendDiagnosticEvent(eventType, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD;
                sendDiagnosticEvent(eventType, adUnitId, null, stringTags, intTags);
                break;
            default:
                break;
        }
    }

    /**
     * Adunit refresh is being called on a banner
     *
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param adState          State that ad is in
     * @param counters         There are two counters String:String and String:Int
     *                         Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackAdState(@NonNull String adUnitId,
                                   @NonNull String configInstanceId,
                                   @Nullable AdState adState,
                                   @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        HashMap<String, Integer> intTags = new HashMap<>();
        // AD_STATE is put before the counters, so a counter with that key overrides it.
        stringTags.put(StringTags.AD_STATE, adState != null ? adState.name() : "null");
        putScreenInfo(stringTags, intTags);
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED, adUnitId, configInstanceId, stringTags, intTags);
    }

    /**
     * Adunit is created
     *
     * @param adUnitType The adUnitType that is being created.
     * @param adUnitId   The adunit id that is being requested.
     * @param counters   There are two counters String:String and String:Int
     *                   Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackSimple(@NonNull AdUnitFormat adUnitType,
                                  @NonNull String adUnitId,
                                  @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        HashMap<String, Integer> intTags = new HashMap<>();
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        EventType eventType;
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                putScreenInfo(stringTags, intTags);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_CREATED;
                sendDiagnosticEvent(eventType, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED;
                sendDiagnosticEvent(eventType, adUnitId, null, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED;
                sendDiagnosticEvent(eventType, adUnitId, null, stringTags, intTags);
                break;
            default:
                break;
        }
    }

    /**
     * Banner adunit was clicked
     *
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param adapterNetwork   The adapter network that's associated with the adunit id.
     * @param usageType        Way that adapter is being used.
     * @param lineItemId       Line item id that is associated with the adunit id.
     * @param counters         There are two counters String:String and String:Int
     *                         Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackSession(@NonNull String adUnitId,
                                   @NonNull String configInstanceId,
                                   @NonNull AdNetwork adapterNetwork,
                                   @NonNull Enums.UsageType usageType,
                                   @NonNull String lineItemId,
                                   @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        HashMap<String, Integer> intTags = new HashMap<>();
        putAdapterInfo(stringTags, adapterNetwork);
        putScreenInfo(stringTags, intTags);
        stringTags.put(StringTags.AD_USAGE_TYPE, usageTypeName(usageType));
        stringTags.put(StringTags.LINE_ITEM_ID, lineItemId);
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_CLICKED, adUnitId, configInstanceId, stringTags, intTags);
    }

    /**
     * Adapter failed to load ad.
     *
     * @param adUnitId         The adunit id that is being requested.
     * @param adUnitType       The adUnitType that is being loaded.
     * @param lineItemId       Line item id that is associated with the adunit id.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param adapterNetwork   The adapter network that's associated with the adunit id.
     * @param error            Error that is being reported
     * @param errorDescription Error description that is being reported
     * @param duration         Amount of time it took.
     * @param counters         There are two counters String:String and String:Int
     *                         Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackAdFailure(@NonNull String adUnitId,
                                     @NonNull AdUnitFormat adUnitType,
                                     @NonNull String lineItemId,
                                     @NonNull String configInstanceId,
                                     @NonNull AdNetwork adapterNetwork,
                                     @NonNull AdapterLoadError error,
                                     @NonNull String errorDescription,
                                     long duration,
                                     @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.ERROR_TYPE, "ADAPTER_LOAD_ERROR_" + error);
        stringTags.put(StringTags.ERROR_MESSAGE, errorDescription);
        stringTags.put(StringTags.LINE_ITEM_ID, lineItemId);
        putAdapterInfo(stringTags, adapterNetwork);

        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.ADAPTER_FAILED_TO_LOAD_TIME, (int) com.airbnb.lottie.parser.moshi.TimeAndExceptions.nanosToMillis(duration));

        // Screen info is only added for banners. It goes in before the counters, so counters win
        // on key clashes here.
        if (adUnitType == AdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            putScreenInfo(stringTags, intTags);
        }

        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED, adUnitId, configInstanceId, stringTags, intTags);
    }

    /**
     * Banner ad adapter destroyed
     *
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param lineItemId       Line item id that is associated with the adunit id.
     * @param usageType        Way that adapter is being used.
     * @param adapterNetwork   The adapter network that's associated with the adunit id.
     * @param adState          State that ad is in
     * @param counters         There are two counters String:String and String:Int
     *                         Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackAdEvent(@NonNull String adUnitId,
                                   @NonNull String configInstanceId,
                                   @Nullable String lineItemId,
                                   @Nullable Enums.UsageType usageType,
                                   @Nullable AdNetwork adapterNetwork,
                                   @NonNull AdState adState,
                                   @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        // Unlike trackStateChange, a missing line item here is sent as a fixed id rather than the
        // text "null".
        stringTags.put(StringTags.LINE_ITEM_ID, lineItemId == null ? "00000000-0000-0000-0000-000000000000" : lineItemId);
        // This uses the enum's own name(). A null usage type is sent as UNKNOWN_USAGE_TYPE rather
        // than the USAGE_TYPE_UNKNOWN text the other methods send, and set values go out as raw
        // constant names instead of passing through usageTypeName.
        stringTags.put(StringTags.AD_USAGE_TYPE, usageType == null ? Enums.UsageType.UNKNOWN_USAGE_TYPE.name() : usageType.name());
        stringTags.put(StringTags.AD_STATE, adState.name());

        HashMap<String, Integer> intTags = new HashMap<>();
        putAdapterInfo(stringTags, adapterNetwork);
        putScreenInfo(stringTags, intTags);
        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADAPTER_DESTROYED, adUnitId, configInstanceId, stringTags, intTags);
    }

    /**
     * Time information associated with the load.
     *
     * @param adUnitType       The adUnitType that is being load.
     * @param adUnitId         The adunit id that is being requested.
     * @param configInstanceId The configuration instance that is associated with the adunit.
     * @param adapterNetwork   The adapter network that's associated with the adunit id.
     * @param lineItemId       Line item id that is associated with the adunit id.
     * @param usageType        Way that adapter is being used.
     * @param duration         Amount of time it took.
     * @param counters         There are two counters String:String and String:Int
     *                         Counters will be mapped to their type and the value extracted and add to the corresponding dictionary
     */
    @Override
    public final void trackAdTiming(@NonNull AdUnitFormat adUnitType,
                                    @NonNull String adUnitId,
                                    @NonNull String configInstanceId,
                                    @NonNull AdNetwork adapterNetwork,
                                    @NonNull String lineItemId,
                                    @NonNull Enums.UsageType usageType,
                                    long duration,
                                    @Nullable TrackingState counters) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.AD_USAGE_TYPE, usageTypeName(usageType));
        stringTags.put(StringTags.LINE_ITEM_ID, lineItemId);
        putAdapterInfo(stringTags, adapterNetwork);

        HashMap<String, Integer> intTags = new HashMap<>();
        // As with the other load times, the converted duration is narrowed to int by the cast.
        intTags.put(IntTags.AD_UNIT_LOADED_TIME, (int) com.airbnb.lottie.parser.moshi.TimeAndExceptions.nanosToMillis(duration));

        if (counters != null) {
            stringTags.putAll(counters.stringCounters);
            intTags.putAll(counters.intCounters);
        }

        EventType eventType;
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                putScreenInfo(stringTags, intTags);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOADED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
                sendDiagnosticEvent(eventType, adUnitId, configInstanceId, stringTags, intTags);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a tracking event
     * @param eventType      The given event type
     * @param adUnitId       The ad unit id of the event
     * @param configId       The configuration id of the event
     * @param stringTags     Optional tags
     * @param intTags        Optional tags
     */
    public final void sendDiagnosticEvent(@NonNull EventType eventType, @Nullable String adUnitId, @Nullable String configId, @Nullable HashMap stringTags, @Nullable HashMap intTags) {
        // Disabled tracking returns before anything is built, so no device, game or session value
        // is read. Events dropped here are not queued or sent later.
        if (!enabled) {
            return;
        }

        // A null configuration id is replaced with a fixed id, so that field is always set.
        // adUnitId gets no such default and is simply left unset when null.
        if (configId == null) {
            configId = "00000000-0000-0000-0000-000000000000";
        }

        // Build the event data on the generated builder
        DiagnosticEvents.DiagnosticsEvent.Builder eventBuilder = DiagnosticEvents.DiagnosticsEvent.newBuilder();
        eventBuilder.setPlatform(platform);
        // Device and game values are read fresh for every event, so a change such as a new app
        // version shows up without rebuilding this reporter.
        String sdkVersion = deviceInfo.getSdkVersion();
        eventBuilder.setSdkVersion(sdkVersion);
        DiagnosticEvents.DiagnosticsEvent.DeviceInfo eventDeviceInfo = deviceInfo.f().a();
        eventBuilder.setDeviceInfo(eventDeviceInfo);
        boolean madeWithUnity = deviceInfo.d();
        eventBuilder.setMadeWithUnity(madeWithUnity);
        String appId = gameInfo.getAppId();
        eventBuilder.setAppId(appId);
        String appVersion = gameInfo.getAppVersion();
        eventBuilder.setAppVersion(appVersion);
        eventBuilder.setEventType(eventType);
        Timestamp timestamp = com.airbnb.lottie.parser.moshi.TimeAndExceptions.now();
        eventBuilder.setTimestamp(timestamp);
        eventBuilder.setConfigurationResponseInstanceId(configId);
        // A new random UUID is used per event, so two identical calls still produce distinct event
        // ids.
        String eventId = UUID.randomUUID().toString();
        eventBuilder.setId(eventId);
        // The session id is whatever the holder contains at send time, and the cast requires it to
        // be a String.
        String sessionId = (String) instantiationService.sessionIdHolder.value;
        eventBuilder.setSessionId(sessionId);
        if (adUnitId != null) {
            eventBuilder.setAdUnitId(adUnitId);
        }

        String installationId = gameInfo.getInstallationId();
        // A null installation id leaves the field unset instead of failing.
        if (installationId != null) {
            eventBuilder.setInstallationId(installationId);
        }

        if (stringTags != null) {
            // Remove any empty or null tags
            Iterator it = stringTags.entrySet().iterator();
            // Removal goes through the iterator, because removing from the map inside a for-each
            // loop would throw ConcurrentModificationException. This edits the caller's map; every
            // caller here passes a map it built for the call.
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Values must be Strings or this cast throws, and the cast sits outside the try
                // below, so that exception reaches the caller. The literal texts "null" and
                // "UNKNOWN" are not empty and are kept.
                if (entry.getValue() == null || ((String)entry.getValue()).isEmpty()) {
                    it.remove();
                }
            }
            // If every string tag was removed, the event carries no string tag entries at all.
            if (stringTags.size() > 0) {
                eventBuilder.putAllStringTags(stringTags);
            }
        }

        // Int tags are not filtered. Zero and negative values are sent as given.
        if (intTags != null && intTags.size() > 0) {
            eventBuilder.putAllIntTags(intTags);
        }

        // Building, serializing and sending are guarded together. Any exception is logged at debug
        // level and the tracking call returns normally, so callers never see a send failure.
        try {
            DiagnosticEvents.DiagnosticsEvent event = eventBuilder.build();
            byte[] eventBytes = event.toByteArray();
            // Generate the path
            StringBuilder stringBuilder = new StringBuilder();
            String endpoint = (String) ((ConfigProvider) endpoints).endpointUrls.get(ServerEndpoints.EndpointType.DIAGNOSTICS);
            if (endpoint == null) {
                endpoint = "";
            }

            stringBuilder.append(endpoint);
            // The path is the diagnostics endpoint base followed by "/api/v2/diagnostic"; a base
            // of "X" gives "X/api/v2/diagnostic". A base that already ends in a slash produces a
            // doubled slash.
            stringBuilder.append("/api/v2/diagnostic");
            EventTypeCallback callback = new EventTypeCallback(eventType);
            // Send the event
            ((EventSender) sender).send(eventBytes, stringBuilder.toString(), callback);
        } catch (Exception e) {
            Logger.debug("Send Diagnostic Event Exception: ", e);
        }
    }

    /**
     * The SDK failed to initialize.
     *
     * @param errorMessage Error message describing the failure.
     */
    @Override
    public final void trackMessage(@Nullable String errorMessage) {
        HashMap<String, String> stringTags = new HashMap<>();
        if (errorMessage != null) {
            stringTags.put(StringTags.ERROR_MESSAGE, errorMessage);
        }
        // With a null message the tag map stays empty, and the event carries no string tags.
        sendDiagnosticEvent(EventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK, "00000000-0000-0000-0000-000000000000", null, stringTags, null);
    }


    /**
     * Getting a header bidding token from an adapter failed.
     *
     * @param adUnitId   The adunit id that is being requested.
     * @param adapterNetwork The adapter network
     * @param adUnitState The initialization state of the adapter
     * @param errorCode The error that occurred
     * @param errorDescription The error description of the error
     * @param duration Duration of the operation
     */
    @Override
    public final void trackAdLoadTime(@NonNull String adUnitId, @NonNull AdNetwork adapterNetwork, @NonNull AdUnitConfig adUnitState,
                                      @NonNull HeaderBiddingTokenError errorCode, @NonNull String errorDescription, long duration) {
        HashMap<String, String> stringTags = new HashMap<>();
        putAdapterInfo(stringTags, adapterNetwork);
        stringTags.put(StringTags.ERROR_TYPE, "HEADER_BIDDING_TOKEN_ERROR_" + errorCode);
        stringTags.put(StringTags.ERROR_MESSAGE, errorDescription);
        stringTags.put(StringTags.AD_INITIALIZATION_STATE, adUnitState.name());

        HashMap<String, Integer> intTags = new HashMap<>();
        // The long duration is cast straight to int, keeping only its low 32 bits. For example,
        // 2147483648 becomes -2147483648.
        intTags.put(IntTags.TOKEN_TIME_ELAPSED_IN_MILLISECONDS, (int) duration);


        sendDiagnosticEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_FAILED, adUnitId, null, stringTags, intTags);
    }

    /**
     * Mediation initialization was called
     */
    @Override
    public final void flush() {
        // Despite the name, this only sends EVENT_TYPE_MEDIATION_INIT_CALLED. Events here are sent
        // as they are built, so there is nothing buffered to flush.
        sendDiagnosticEvent(EventType.EVENT_TYPE_MEDIATION_INIT_CALLED, "00000000-0000-0000-0000-000000000000", null, null, null);
    }

    /**
     * Maps by ordinal, not by constant. Ordinals 1 and 2 get names; every other ordinal, including
     * 0, gives USAGE_TYPE_UNKNOWN. Reordering or inserting constants in Enums.UsageType changes
     * the reported names. A null argument throws NullPointerException.
     */
    public static String usageTypeName(Enums.UsageType usageType) {
        switch (usageType.ordinal()) {
            case 1:
                return "USAGE_TYPE_TRADITIONAL";
            case 2:
                return "USAGE_TYPE_HEADER_BIDDER";
            default:
                return "USAGE_TYPE_UNKNOWN";
        }
    }

    /**
     * Tag strings
     */
    private static class StringTags {
        private static final String AD_NETWORK_NAME = "AD_NETWORK_NAME";

        private static final String AD_STATE = "AD_STATE";

        /**
         * The key sent is "USAGE_TYPE", not the constant's name. Changing this string changes the
         * tag key the server receives.
         */
        private static final String AD_USAGE_TYPE = "USAGE_TYPE";

        private static final String ADAPTER_VERSION = "ADAPTER_VERSION";

        private static final String AD_NETWORK_SDK_VERSION = "AD_NETWORK_SDK_VERSION";

        private static final String ERROR_TYPE = "ERROR_TYPE";

        private static final String ERROR_MESSAGE = "ERROR_MESSAGE";

        private static final String LINE_ITEM_ID = "LINE_ITEM_ID";

        private static final String REWARD_AMOUNT = "REWARD_AMOUNT";

        private static final String REWARD_TYPE = "REWARD_TYPE";

        private static final String SCREEN_ORIENTATION = "SCREEN_ORIENTATION";

        private static final String PX_CONVERSION_RATE = "PX_CONVERSION_RATE";

        private static final String AD_INITIALIZATION_STATE = "ADAPTER_INITIALIZATION_STATE";

        private static final String URL = "URL";

        private static final String WATERFALL_ID = "WATERFALL_ID";

        private static final String AD_INTERFACE_NAME = "ADAPTER_INTERFACE";

        private static final String INIT_ERROR = "ADAPTER_INITIALIZATION_ERROR";

        /**
         * Used as a prefix followed by a space and the parameter name, never as a complete key.
         */
        private static final String ADAPTER_PARAMETER = "ADAPTER_PARAMETER";
    }

    /**
     * int tags
     */
    private static class IntTags {

        private static final String AD_UNIT_ID_TOTAL_LOAD_COUNT = "AD_UNIT_ID_TOTAL_LOAD_COUNT";

        private static final String AD_UNIT_ID_UNLOADED_LOAD_COUNT = "AD_UNIT_ID_UNLOADED_LOAD_COUNT";

        private static final String ADAPTER_FAILED_TO_LOAD_TIME = "ADAPTER_FAILED_TO_LOAD_TIME_MS";

        private static final String AD_UNIT_FAIL_TO_LOAD_TIME = "AD_UNIT_FAILED_TO_LOAD_TIME_MS";

        private static final String AD_UNIT_LOADED_TIME = "AD_UNIT_LOADED_TIME_MS";

        private static final String AD_UNIT_LOADED_TO_SHOW_TIME = "AD_UNIT_LOADED_TO_SHOW_TIME_MS";

        private static final String SCREEN_HEIGHT = "SCREEN_HEIGHT";

        private static final String SCREEN_WIDTH = "SCREEN_WIDTH";

        /**
         * Shared by the header bidding token success and failure events.
         */
        private static final String TOKEN_TIME_ELAPSED_IN_MILLISECONDS = "TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS";

        private static final String STATUS_CODE = "STATUS_CODE";

        private static final String WATERFALL_TOTAL_LENGTH = "WATERFALL_TOTAL_LENGTH";

        private static final String WATERFALL_LOADED_DEPTH = "WATERFALL_LOADED_DEPTH";

        private static final String INIT_TIME = "SDK_INIT_TIME_MS";
    }

    /**
     * Uses a fixed ad unit id and no configuration id, because adapter initialization is not tied
     * to one ad unit.
     */
    @Override
    public final void trackFailure(@NonNull AdNetwork name, @Nullable Map data, @NonNull long duration, @Nullable String errorMessage, @NonNull AdapterError errorCode) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.INIT_ERROR, errorCode.toString());

        putAdapterInfo(stringTags, name);

        if (data != null) {
            putAdapterParameters(stringTags, data);
        }

        if (errorMessage != null) {
            stringTags.put(StringTags.ERROR_MESSAGE, errorMessage);
        }

        HashMap<String, Integer> intTags = new HashMap<>();
        // Cast straight to int, so values above Integer.MAX_VALUE wrap to negative numbers. The
        // load and show times elsewhere are converted before the cast.
        intTags.put(IntTags.INIT_TIME, (int) duration);

        sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_FAILED, "00000000-0000-0000-0000-000000000000", null, stringTags, intTags);
    }


    /**
     * Success counterpart of trackFailure: the same adapter and parameter tags without the error
     * fields, and the same INIT_TIME key.
     */
    @Override
    public final void trackMapping(@NonNull AdNetwork name, @Nullable Map data, @NonNull long duration) {
        HashMap<String, String> stringTags = new HashMap<>();
        putAdapterInfo(stringTags, name);

        if (data != null) {
            putAdapterParameters(stringTags, data);
        }

        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.INIT_TIME, (int) duration);

        sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS, "00000000-0000-0000-0000-000000000000", null, stringTags, intTags);
    }

    /**
     * Success counterpart of trackAdLoadTime. It uses the same token time key, and the duration
     * wraps the same way above Integer.MAX_VALUE.
     */
    @Override
    public final void trackAdDuration(@NonNull String adUnitId, @NonNull AdNetwork name, @NonNull long duration, @NonNull AdUnitConfig adUnitState) {
        HashMap<String, String> stringTags = new HashMap<>();

        putAdapterInfo(stringTags, name);
        stringTags.put(StringTags.AD_INITIALIZATION_STATE, adUnitState.name());

        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.TOKEN_TIME_ELAPSED_IN_MILLISECONDS, (int) duration);

        sendDiagnosticEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS, adUnitId, null, stringTags, intTags);
    }

    @Override
    public final void trackCode(int statusCode, @NonNull String adUnitId, @NonNull String url) {
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.STATUS_CODE, statusCode);
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.URL, url);

        sendDiagnosticEvent(EventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, adUnitId, null, stringTags, intTags);
    }

    @Override
    public final void trackResult(@NonNull String adUnitId, @NonNull String configId, @NonNull String url, @NonNull String errorMessage, int statusCode) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.URL, url);
        stringTags.put(StringTags.ERROR_MESSAGE, errorMessage);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.STATUS_CODE, statusCode);

        sendDiagnosticEvent(EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, adUnitId, configId, stringTags, intTags);
    }

    @Override
    public final void trackCount(@NonNull String adUnitId, @NonNull String configId, @NonNull String waterfallId, int totalLength) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.WATERFALL_ID, waterfallId);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.WATERFALL_TOTAL_LENGTH, totalLength);

        sendDiagnosticEvent(EventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH, adUnitId, configId, stringTags, intTags);
    }

    @Override
    public final void trackMetric(@NonNull String adUnitId, int totalLength, @NonNull String configId, int loadedDepth, @NonNull String waterfallId) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.WATERFALL_ID, waterfallId);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.WATERFALL_TOTAL_LENGTH, totalLength);
        intTags.put(IntTags.WATERFALL_LOADED_DEPTH, loadedDepth);

        sendDiagnosticEvent(EventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH, adUnitId, configId, stringTags, intTags);
    }

    @Override
    public final void trackTiming(@NonNull AdUnitFormat adUnitType, @NonNull String adUnitId, @NonNull String configId, @NonNull AdNetwork adapterNetwork, @NonNull Enums.UsageType usageType, long duration) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put(StringTags.AD_USAGE_TYPE, usageTypeName(usageType));
        putAdapterInfo(stringTags, adapterNetwork);
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put(IntTags.AD_UNIT_LOADED_TO_SHOW_TIME, (int) com.airbnb.lottie.parser.moshi.TimeAndExceptions.nanosToMillis(duration));

        EventType eventType;
        // Show timing is only reported for rewarded and interstitial units; banner and other
        // formats send nothing.
        switch (adUnitType) {
            case AD_UNIT_FORMAT_BANNER:
                break;
            case AD_UNIT_FORMAT_REWARDED:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW;
                sendDiagnosticEvent(eventType, adUnitId, configId, stringTags, intTags);
                break;
            case AD_UNIT_FORMAT_INTERSTITIAL:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW;
                sendDiagnosticEvent(eventType, adUnitId, configId, stringTags, intTags);
                break;
            default:
                break;
        }
    }

    /**
     * A null network is allowed. The name becomes "UNKNOWN" and both versions become the text
     * "null". Because these are not empty, the three keys are always sent. A network whose info
     * lookup returns null also gets "null" versions. Info whose version field is itself null has
     * that tag dropped at send time.
     */
    public static void putAdapterInfo(@NonNull HashMap<String, String> dictionary, @Nullable AdNetwork adapterNetwork) {
        AdapterInfo adapterData = null;

        if (adapterNetwork != null) {
            adapterData = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(adapterNetwork);
        }

        dictionary.put(StringTags.AD_NETWORK_NAME, adapterNetwork == null ? "UNKNOWN" : AdNetworkNames.getName(adapterNetwork));
        dictionary.put(StringTags.ADAPTER_VERSION, adapterData == null ? "null" : adapterData.adapterVersion);
        dictionary.put(StringTags.AD_NETWORK_SDK_VERSION, adapterData == null ? "null" : adapterData.sdkVersion);
    }

    /**
     * Screen values are read at call time, so each event reflects the orientation and size at that
     * moment.
     */
    public final void putScreenInfo(
            @NonNull HashMap<String, String> stringTags,
            @NonNull HashMap<String, Integer> intTags) {
        stringTags.put(StringTags.SCREEN_ORIENTATION, androidx.constraintlayout.core.state.OrientationNames.nameOf(deviceInfo.b()));

        stringTags.put(StringTags.PX_CONVERSION_RATE, String.valueOf(deviceInfo.a()));

        intTags.put(IntTags.SCREEN_WIDTH, deviceInfo.e());
        intTags.put(IntTags.SCREEN_HEIGHT, deviceInfo.c());
    }

    /**
     * Each entry is stored under "ADAPTER_PARAMETER " plus its key; for example, key "appId" gives
     * "ADAPTER_PARAMETER appId". An existing entry with the same key is overwritten. Values must
     * be Strings for the send-time filter, and null or empty values are dropped there.
     */
    public static void putAdapterParameters(@NonNull HashMap<String, String> dictionary, Map data) {
        Iterator iterator = data.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();
            dictionary.put(StringTags.ADAPTER_PARAMETER + " " + entry.getKey(), entry.getValue());
        }

    }

    /**
     * Affects only later sends. It does not clear sentFailureKeys, and events already handed to
     * the sender are not recalled.
     */
    @Override
    public final void setTrackingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
