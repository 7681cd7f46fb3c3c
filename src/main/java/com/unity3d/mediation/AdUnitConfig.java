package com.unity3d.mediation;

/**
 * An adapter's initialization state as the caller hands it in; the reporter sends its name.
 */
public interface AdUnitConfig {
    String name();
}
