package com.airbnb.lottie.parser.moshi;

import com.google.protobuf.Timestamp;

import java.util.concurrent.TimeUnit;

/**
 * Time and exception helpers of the diagnostics and coroutine code.
 */
public final class TimeAndExceptions {

    /**
     * A duration measured in nanoseconds, in whole milliseconds.
     */
    public static long nanosToMillis(long durationNanos) {
        return TimeUnit.NANOSECONDS.toMillis(durationNanos);
    }

    /**
     * The current time.
     */
    public static Timestamp now() {
        long millis = System.currentTimeMillis();
        return Timestamp.newBuilder()
                .setSeconds(millis / 1000)
                .setNanos((int) (millis % 1000) * 1000000)
                .build();
    }

    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
