/*
 * Wraps a single bo2 instance, supplied at construction, in a final field.
 */
package com.unity3d.mediation.instantiationservice;

import com.google.android.gms.internal.ads.bo2;

public final class AdsSdkHolder {

    public final bo2 sessionIdHolder;

    public AdsSdkHolder(bo2 adsSdk) {
        this.sessionIdHolder = adsSdk;
    }
}
