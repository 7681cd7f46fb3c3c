package com.unity3d.mediation.gameinfo;

/**
 * The game info that the caller hands DiagnosticsReporter.
 */
public interface GameInfoFactory extends GameInfo {
}
