package com.unity3d.mediation;

/**
 * The server endpoints S2sContext is built with.
 */
public class DefaultServerEndpoints implements ServerEndpoints {
}
