package com.unity3d.mediation.mediationadapter.errors;

/**
 * An adapter's show error (ShowError) as the tracking service reports it.
 */
public interface AdapterShowError {
}
