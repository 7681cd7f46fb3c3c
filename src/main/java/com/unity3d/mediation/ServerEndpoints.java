package com.unity3d.mediation;

/**
 * The servers the mediation layer talks to, by kind.
 */
public interface ServerEndpoints {

    enum EndpointType {
        DIAGNOSTICS
    }
}
