package com.unity3d.mediation;

/**
 * Stand-in for Unity Mediation's pending impression: g is the listener the impression goes to and
 * h makes its data.
 */
public class e1 {
    public final ImpressionEventPublisher.IImpressionListener g;
    public final Data h;

    public e1(ImpressionEventPublisher.IImpressionListener g, Data h) {
        this.g = g;
        this.h = h;
    }

    public interface Data {
        Object a();
    }
}
