package com.unity3d.mediation.s2s;

/**
 * The context of server-to-server calls.
 */
public interface S2sBase {
}
