/*
 * Holds basic device data and turns it into a DiagnosticsEvent.DeviceInfo protobuf through its
 * builder; b extends it with screen, locale, user agent and device type fields.
 */
package com.unity3d.mediation.deviceinfo

import com.airbnb.lottie.EnumCodes
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.NetworkType

open class a(
    val make : String,
    val model : String,
    /**
     * Android API level.
     */
    val apiLevel : Int,
    /**
     * Operating System version
     */
    val osVersion : String,
    val deviceConnectivityType : Int
){
    /**
     * apiLevel is sent as text. The network code depends on what EnumCodes.ordinal returns for
     * deviceConnectivityType.
     */
    fun a() : DiagnosticsEvent.DeviceInfo {
        return DiagnosticsEvent.DeviceInfo.newBuilder()
            .setMake(make)
            .setModel(model)
            .setApiLevel(apiLevel.toString())
            .setOsVersion(osVersion)
            .setNetworkType(
                when (EnumCodes.ordinal(deviceConnectivityType)) {
                    // Only ordinals 0 and 1 name a network; every other ordinal is reported as
                    // NETWORK_TYPE_UNKNOWN.
                    0 -> NetworkType.NETWORK_TYPE_CELLULAR
                    1 -> NetworkType.NETWORK_TYPE_WIFI
                    else -> NetworkType.NETWORK_TYPE_UNKNOWN
                }
            )
            .build()
    }
}
