/*
 * Maps a KClass to a Java class with primitives replaced by their boxed types. It also routes a
 * coroutine exception to the context's CoroutineExceptionHandler, falling back to
 * UncaughtCoroutineExceptions.handle when no handler is installed or the handler itself throws.
 */
@file:JvmName("a")

package com.google.android.material

import com.airbnb.lottie.parser.moshi.TimeAndExceptions
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.UncaughtCoroutineExceptions

internal fun KClass<*>.a(): Class<*> {
    val name: String = java.name
    // Non-primitive classes come back unchanged; a primitive such as int becomes
    // java.lang.Integer, void becomes java.lang.Void, and an unmatched name falls back to the
    // primitive class.
    return if (!java.isPrimitive) java else when (name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> this.java
    }
}

@PublishedApi
internal fun b(context: CoroutineContext, exception: Throwable) {
    try {
        // An installed handler takes over completely, and UncaughtCoroutineExceptions.handle is
        // then never called.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // If the handler rethrew the same exception, it is passed on as is. Otherwise the
        // handler's failure is wrapped, with the original attached as suppressed, so both reach
        // the fallback.
        val finalException = if (t === exception) {
            exception
        } else {
            RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                TimeAndExceptions.addSuppressed(this, exception)
            }
        }
        UncaughtCoroutineExceptions.handle(context, finalException)
        return
    }
    // Reached only when the context holds no CoroutineExceptionHandler.
    UncaughtCoroutineExceptions.handle(context, exception)
}
