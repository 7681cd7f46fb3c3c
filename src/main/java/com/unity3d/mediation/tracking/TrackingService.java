/*
 * Declares the contract for recording mediation telemetry: counts, messages, timings, state
 * changes and load or show errors, tagged with identifiers such as a game id, ad network, usage
 * type or ad unit format. Alongside the track calls it exposes setTrackingEnabled and flush, whose
 * effects and any call order are left to implementations. Many methods accept an optional
 * TrackingState, the nested holder of two maps, through which counter state can be handed to an
 * implementation.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.AdUnitConfig;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.HashMap;
import java.util.Map;

public interface TrackingService {

    void trackCode(int index, @NonNull String message, @NonNull String code);

    void trackMessage(@NonNull String message);

    void trackEnd(@NonNull String endTime);

    /**
     * The parameter named loadError is typed HeaderBiddingTokenError, so only that error kind can
     * be passed; status is a plain long whose meaning this interface does not fix.
     */
    void trackAdLoadTime(@NonNull String startTime,
                         @NonNull AdNetwork adNetwork,
                         @NonNull AdUnitConfig adUnitConfig,
                         @NonNull HeaderBiddingTokenError loadError,
                         @NonNull String gameId,
                         long status);

    /**
     * Takes a raw HashMap, so the compiler checks neither the key nor the value types of the
     * entries passed in.
     */
    void trackUsage(@NonNull AdNetwork adNetwork,
                    @NonNull HashMap stringStringHashMap,
                    @NonNull Enums.UsageType type);

    void trackCount(@NonNull String message, @NonNull String adNetwork,
                    @NonNull String gameId, int value);

    /**
     * Only gameId is required; timestamp, network, usage type, ad state and tracking state may
     * each be null, so implementations must handle each one being absent.
     */
    void trackStateChange(@NonNull String gameId,
                          @Nullable String timestamp,
                          @Nullable AdNetwork adNetwork,
                          @Nullable Enums.UsageType usageType,
                          @Nullable AdState adState,
                          @Nullable TrackingState stateChange);

    /**
     * Receives a Class object rather than an instance; gameId and baseClass may be null while the
     * loading network is required.
     */
    void trackInitialization(@NonNull Class<?> aClass,
                             @Nullable String gameId,
                             @Nullable String baseClass,
                             @NonNull AdNetwork loadingAdNetwork);

    /**
     * Takes the same inputs as trackStateChange except for the timestamp.
     */
    void trackState(@NonNull String gameId, @Nullable AdNetwork adNetwork,
                    @Nullable Enums.UsageType usageType,
                    @Nullable AdState adState,
                    @Nullable TrackingState trackingState);

    void trackAdState(@NonNull String gameId, @NonNull String timestamp, @Nullable AdState adState, @Nullable TrackingState trackingState);

    void trackAdTiming(@NonNull AdUnitFormat adFormat,
                       @NonNull String message,
                       @NonNull String gameId,
                       @NonNull AdNetwork adNetwork,
                       @NonNull String timestamp,
                       @NonNull Enums.UsageType usageType,
                       long durationMillis,
                       @Nullable TrackingState trackingState);

    void trackAdDuration(@NonNull String adUuid,
                         @NonNull AdNetwork adNetwork,
                         long durationMillis,
                         @NonNull AdUnitConfig adUnitConfig);

    /**
     * Unlike most methods here, only adNetwork carries a nullness annotation; loadConfigMap is a
     * raw Map, and the remaining arguments declare no null contract.
     */
    void trackFailure(@NonNull AdNetwork adNetwork,
                      Map loadConfigMap,
                      long i,
                      String gameId,
                      AdapterError adapterError);

    /**
     * Shares its parameter shape with trackErrorDetail below; the two differ only in the error
     * type, AdapterShowError here and ShowError there.
     */
    void trackAdError(@NonNull AdUnitFormat adFormat, @NonNull String timestamp,
                                 @NonNull String adUuid,
                                 @NonNull String gameId, @NonNull AdNetwork adNetwork,
                                 @NonNull Enums.UsageType usageType,
                                 @NonNull AdapterShowError errorDetail,
                                 @NonNull String currentValue);

    void trackErrorDetail(@NonNull AdUnitFormat message, @NonNull String timestamp,
                          @NonNull String adUuid,
                          @NonNull String gameId, @NonNull AdNetwork adNetwork,
                          @NonNull Enums.UsageType usageType,
                          @NonNull ShowError errorMessage,
                          @NonNull String currentValue);

    void trackSession(@NonNull String message, @NonNull String adUuid,
                      @NonNull AdNetwork adNetwork,
                      @NonNull Enums.UsageType usageType,
                      @NonNull String gameId,
                      @Nullable TrackingState trackingState);

    void trackMetric(@NonNull String event, int loadStatus,
                     @NonNull String timestamp,
                     int currentValue,
                     @NonNull String gameId);

    void trackRequest(@NonNull String message, @NonNull String gameId, @NonNull AdNetwork adNetwork,
                      @NonNull String key, @NonNull String valueStr);

    /**
     * Takes a single flag; what the track methods do while it is false is left to the
     * implementation.
     */
    void setTrackingEnabled(boolean trackingEnabled);

    /**
     * Every argument except trackingState is required, including the string parameter s, which
     * sits between the format and the game id.
     */
    void trackAdFailure(@NonNull String adUuid, @NonNull AdUnitFormat adFormat,
                        @NonNull String s, @NonNull String gameId,
                        @NonNull AdNetwork adNetwork,
                        @NonNull AdapterLoadError status,
                        @NonNull String timestamp,
                        long loadDuration,
                        @Nullable TrackingState trackingState);

    /**
     * The ad state here is required, while gameId, usage type and network may be null.
     */
    void trackAdEvent(@NonNull String message, @NonNull String adUuid, @Nullable String gameId,
                      @Nullable Enums.UsageType usageType,
                      @Nullable AdNetwork adNetwork,
                      @NonNull AdState status,
                      @Nullable TrackingState trackingState);

    /**
     * Takes no arguments and returns nothing, so a caller gets no outcome back from it.
     */
    void flush();

    void trackSimple(@NonNull AdUnitFormat livePathPlatform, @NonNull String message,
                     @Nullable TrackingState trackingState);

    void trackResult(@NonNull String message, @NonNull String gameId, @NonNull String adUuid,
                     @NonNull String timestamp, int value);

    void trackTiming(@NonNull AdUnitFormat livePathPath, @NonNull String message,
                     @NonNull String gameId,
                     @NonNull AdNetwork adNetwork,
                     @NonNull Enums.UsageType usageType,
                     long loadDuration);

    /**
     * The parameter named loadTime holds a LoadError, and timestamp is a long here, unlike the
     * String timestamps taken by other methods.
     */
    void trackLoadError(@NonNull AdUnitFormat livePathPath, @NonNull String message, @NonNull String gameId,
                        @NonNull LoadError loadTime, long timestamp, @Nullable TrackingState trackingState);

    /**
     * Both timing values are ints here, while other methods pass durations as longs.
     */
    void trackProgress(@NonNull AdUnitFormat livePathState, @NonNull String message,
                       int milliseconds,
                       int loadStartTime,
                       @Nullable TrackingState trackingState);

    /**
     * configMap is a raw Map with no declared key or value types.
     */
    void trackMapping(@NonNull AdNetwork adNetwork,
                      @NonNull Map configMap,
                      @NonNull long durationMs);

    /**
     * Mutable holder of two counter maps created with each instance. The references are final and
     * never null, but their contents can change after construction, and every holder of a shared
     * instance sees those changes.
     */
    final class TrackingState {
        /**
         * Both maps are raw, so the compiler lets a caller store any key or value type in either
         * map; only the names suggest string and integer counters.
         */
        public final HashMap stringCounters = new HashMap<>();
        public final HashMap intCounters = new HashMap<>();
    }
}
