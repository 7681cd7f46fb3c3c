package com.unity3d.mediation;

import java.util.HashMap;

/**
 * The configured base URL of each server endpoint, filled by the caller.
 */
public class ConfigProvider implements ServerEndpoints {

    public final HashMap<EndpointType, String> endpointUrls = new HashMap<>();
}
