package com.unity3d.mediation.mediationadapter;

import androidx.annotation.Nullable;

import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

import java.util.HashMap;
import java.util.Map;

/**
 * What the mediation layer hands an adapter: its parameters by name and the user's consent under
 * each privacy law.
 */
public class AdapterListener {

    public final HashMap<PrivacyLaw, ConsentStatus> privacySettings = new HashMap<>();
    private final Map<String, String> parameters;

    public AdapterListener(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    @Nullable
    public String getParameter(String name) {
        return parameters.get(name);
    }
}
