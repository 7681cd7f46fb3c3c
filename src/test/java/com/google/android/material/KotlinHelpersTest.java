/*
 * Checks by their results two helpers: a Kotlin class for a primitive type is expected to come
 * back as the Java boxed class while a reference type stays as it is, and a coroutine exception is
 * expected to reach the context's handler or else the thread. Each test swaps in an uncaught
 * exception handler on the current thread that records what it gets, so exceptions that reach the
 * thread can be asserted instead of ending the run; the earlier handler is put back after each
 * test.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Primitive KClass to boxed class, and where a coroutine's exception goes. */
public class KotlinHelpersTest {

    /**
     * Exceptions the thread's handler received during one test, in arrival order; the
     * failing-handler test reads them by index.
     */
    private final List<Throwable> uncaught = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previous;

    @Before
    public void catchUncaught() {
        previous = Thread.currentThread().getUncaughtExceptionHandler();
        // Recording on the current thread lets the tests see any exception handed to this thread's
        // handler.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
    }

    @After
    public void restore() {
        // Putting the earlier handler back keeps the recording one from leaking into later tests
        // on this thread.
        Thread.currentThread().setUncaughtExceptionHandler(previous);
    }

    @Test
    public void primitivesMapToBoxedClasses() {
        assertSame(Integer.class, a.a(JvmClassMappingKt.getKotlinClass(int.class)));
        // void is expected to give Void, and a reference type such as String must come back
        // unchanged.
        assertSame(Void.class, a.a(JvmClassMappingKt.getKotlinClass(void.class)));
        assertSame(String.class, a.a(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void withoutHandlerTheThreadGetsTheException() {
        Exception exception = new Exception("lost");
        // An empty context holds no CoroutineExceptionHandler, so the exception is expected at the
        // thread's handler, exactly once.
        a.b(EmptyCoroutineContext.INSTANCE, exception);
        assertEquals(Arrays.asList(exception), uncaught);
    }

    @Test
    public void anInstalledHandlerTakesOver() {
        List<Throwable> handled = new ArrayList<>();
        Exception exception = new Exception("handled");
        // With a handler in the context, it must receive the exception and the thread's handler
        // nothing.
        a.b(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            handled.add(e);
            // Kotlin function types return Unit, so a Java lambda for one must return
            // Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        }), exception);
        assertEquals(Arrays.asList(exception), handled);
        assertTrue(uncaught.isEmpty());
    }

    @Test
    public void aFailingHandlerPassesOnTheException() {
        RuntimeException exception = new RuntimeException("first");
        a.b(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            // The Kotlin function's invoke declares no checked exceptions, so the Throwable is
            // cast before being rethrown; the thread must then get that very instance, not a
            // wrapper.
            throw (RuntimeException) e;
        }), exception);
        assertSame(exception, uncaught.get(0));

        IllegalStateException handlerFailure = new IllegalStateException("handler");
        // A handler that throws a different exception: the thread must get a new throwable with a
        // fixed message, the handler's failure as cause and the original as its first suppressed
        // exception.
        a.b(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            throw handlerFailure;
        }), exception);
        Throwable wrapped = uncaught.get(1);
        assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
        assertSame(handlerFailure, wrapped.getCause());
        assertSame(exception, wrapped.getSuppressed()[0]);
    }
}
