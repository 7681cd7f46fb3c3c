package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.InitializationListener;

/**
 * The caller's configuration for an adapter's initialization; it hears how initialization ends.
 */
public interface MediationConfig extends InitializationListener {
}
