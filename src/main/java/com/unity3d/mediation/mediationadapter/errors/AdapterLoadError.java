package com.unity3d.mediation.mediationadapter.errors;

/**
 * An adapter's load error (LoadError) as the tracking service reports it.
 */
public interface AdapterLoadError {
}
