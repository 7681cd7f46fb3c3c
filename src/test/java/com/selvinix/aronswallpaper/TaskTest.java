/*
 * Checks that TaskRunnable picks its branch from the integer kind it is built with, and that
 * DelayedTask forwards to the object it wraps. Kind 0 given a String fails with
 * ClassCastException. Kind 1 hands seven BannerAdView fields to the callback in b, in a fixed
 * order. Kind 2 invokes a Kotlin Function0 exactly once.
 */
package com.selvinix.aronswallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.unity3d.mediation.BannerAdView;
import com.unity3d.mediation.BannerAdView$c;
import com.unity3d.mediation.e1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Test
    public void taskRunnableRunsTheBranchOfItsKind() {
        assertThrows(ClassCastException.class, () -> new TaskRunnable("not a splash", 0).run());

        BannerAdView view = new BannerAdView();
        view.j.set("activity");
        view.k.set("unit");
        view.h.set("size");
        view.J = "request";
        view.i.set("config");
        view.l.set("listener");
        view.C.set("state");
        List<Object> loaded = new ArrayList<>();
        // Records the seven arguments as received so their order can be compared with the fields
        // set above, activity first and state last.
        view.b = (a, b, c, d, e, f, g) -> loaded.addAll(List.of(a, b, c, d, e, f, g));
        new TaskRunnable(view, 1).run();
        assertArrayEquals(new Object[]{"activity", "unit", "size", "request", "config", "listener", "state"}, loaded.toArray());

        int[] calls = {0};
        new TaskRunnable((Function0<Unit>) () -> {
            calls[0]++;
            return Unit.INSTANCE;
        }, 2).run();
        assertEquals(1, calls[0]);
    }

    @Test
    public void delayedTaskForwardsBannerClicksAndPublishesImpressions() {
        BannerAdView view = new BannerAdView();
        List<Object> heard = new ArrayList<>();
        view.L = heard::add;
        // Kind 1 with BannerAdView$c delivers the view itself to the listener stored in L.
        new DelayedTask(new BannerAdView$c(view), 1).run();
        assertSame(view, heard.get(0));

        // Kind 2 with e1 passes the supplied value to the consumer, so the second heard entry is
        // "impression".
        new DelayedTask(new e1(heard::add, () -> "impression"), 2).run();
        assertEquals("impression", heard.get(1));
    }
}
