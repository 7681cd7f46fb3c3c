package com.unity3d.mediation.deviceinfo

/**
 * f is the screen height and g is the width, both in pixels. i may be null, although c.g() always
 * passes a non-null string.
 */
class b(
    make : String,
    model : String,
    /**
     * Android API level.
     */
    apiLevel : Int,
    /**
     * Operating System version
     */
    osVersion : String,
    deviceConnectivityType : Int,
    /**
     * Height of screen in pixels.
     */
    val f : Int,
    /**
     * Width of screen in pixels.
     */
    val g : Int,
    /**
     * User Agent used by the browser. Without any changes.
     */
    val userAgent : String,
    /**
     * Language tag of the default locale.
     */
    val i : String?,
    val deviceType : Int,
    val deviceScreenOrientation : Int
) : a(make, model, apiLevel, osVersion, deviceConnectivityType)
