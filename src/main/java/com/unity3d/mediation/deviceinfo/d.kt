package com.unity3d.mediation.deviceinfo

/**
 * Device and screen values for diagnostics: a() density, b() orientation code, c() height and
 * e() width in dp, d() made with Unity, f() and g() device info, h() cleartext permitted.
 */
interface d {
    val sdkVersion: String
    fun a(): Float
    fun b(): Int
    fun c(): Int
    fun d(): Boolean
    fun e(): Int
    fun f(): a
    fun g(): b
    fun h(): Boolean
}
