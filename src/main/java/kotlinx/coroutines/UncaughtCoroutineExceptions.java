package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * What happens to a coroutine's exception that no CoroutineExceptionHandler takes: the current
 * thread's uncaught exception handler gets it.
 */
public final class UncaughtCoroutineExceptions {

    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
