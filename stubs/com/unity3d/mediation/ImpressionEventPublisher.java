package com.unity3d.mediation;

/**
 * Stand-in for Unity Mediation's impression publisher: hands an impression's data to its
 * listener.
 */
public final class ImpressionEventPublisher {
    public interface IImpressionListener {
        void onImpression(Object impressionData);
    }

    public static void a(IImpressionListener listener, Object impressionData) {
        if (listener != null) {
            listener.onImpression(impressionData);
        }
    }
}
