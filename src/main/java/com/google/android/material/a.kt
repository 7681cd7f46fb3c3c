@file:JvmName("a")

package com.google.android.material

import com.airbnb.lottie.parser.moshi.d
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.k

/**
 * Primitive classes map to their boxed Java class, and "void" maps to Void. Other classes are
 * returned unchanged.
 */
internal fun KClass<*>.a(): Class<*> {
    val name: String = java.name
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
        // An installed handler takes over completely, and k.a is then never called.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // A handler that rethrows the same exception is passed on without being wrapped.
        val finalException = if (t === exception) {
            exception
        } else {
            RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                d.d(this, exception)
            }
        }
        k.a(context, finalException)
        return
    }
    // Reached only when the context has no CoroutineExceptionHandler.
    k.a(context, exception)
}
