package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.EventType;

/**
 * Goes with each sent event and names its type.
 */
public final class EventTypeCallback {

    public final EventType eventType;

    public EventTypeCallback(EventType eventType) {
        this.eventType = eventType;
    }
}
