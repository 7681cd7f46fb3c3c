/*
 * Converts sRGB channel values to and from linear light, and blends two ARGB colors. c unpacks
 * each channel to 0..1 and linearizes red, green and blue with a. It then interpolates each
 * channel with Interpolation.lerp, re-encodes red, green and blue with b, and packs the rounded
 * bytes back. Alpha is interpolated directly and never passes through a or b.
 */
@file:JvmName("b")

package com.airbnb.lottie.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.pow

@FloatRange(from = 0.0, to = 1.0)
fun Float.a(): Float {
    // Piecewise sRGB decode: values at or below 0.04045 use the linear segment, so 0.02 gives
    // about 0.00155. Larger values use the 2.4 power curve, so 1.0 stays 1.0.
    return if (this <= 0.04045f) {
        this / 12.92f
    } else {
        ((this + 0.055f) / 1.055f).pow(2.4f)
    }
}

@FloatRange(from = 0.0, to = 1.0)
fun Float.b(): Float {
    // Inverse of a: values below 0.0031308 are scaled by 12.92 and larger ones take the 1/2.4
    // power, so a(x).b() returns about x.
    return if (this <= 0.0031308f) {
        this * 12.92f
    } else {
        (this.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

/** Interpolates between two ARGB colors in linear color space. */
@ColorInt
fun c(fraction: Float, @ColorInt startColor: Int, @ColorInt endColor: Int): Int {
    // Equal inputs are returned as they are, with no conversion work.
    if (startColor == endColor) {
        return startColor
    }
    // shr keeps the sign bit, but masking with 0xff limits each channel to 0..255 before dividing,
    // so alpha 0xff gives 1.0 even though the Int is negative.
    val startA: Float = (startColor shr 24 and 0xff) / 255f
    val startR: Float = ((startColor shr 16 and 0xff) / 255f).a()
    val startG: Float = ((startColor shr 8 and 0xff) / 255f).a()
    val startB: Float = ((startColor and 0xff) / 255f).a()
    val endA: Float = (endColor shr 24 and 0xff) / 255f
    val endR: Float = ((endColor shr 16 and 0xff) / 255f).a()
    val endG: Float = ((endColor shr 8 and 0xff) / 255f).a()
    val endB: Float = ((endColor and 0xff) / 255f).a()
    val a: Float = androidx.appcompat.graphics.drawable.Interpolation.lerp(endA, startA, fraction, startA)
    val r: Float = androidx.appcompat.graphics.drawable.Interpolation.lerp(endR, startR, fraction, startR)
    val g: Float = androidx.appcompat.graphics.drawable.Interpolation.lerp(endG, startG, fraction, startG)
    val b: Float = androidx.appcompat.graphics.drawable.Interpolation.lerp(endB, startB, fraction, startB)
    val valueR: Float = r.b() * 255f
    val valueG: Float = g.b() * 255f
    val valueB: Float = b.b() * 255f
    // Each channel is rounded to the nearest Int before shifting; shifting alpha left by 24 may
    // set the sign bit, as usual for ARGB ints.
    return (Math.round(a * 255f) shl 24) or
        (Math.round(valueR) shl 16) or
        (Math.round(valueG) shl 8) or
        Math.round(valueB)
}

/** Always fails with a [NullPointerException]. */
fun d() {
    throw NullPointerException()
}
