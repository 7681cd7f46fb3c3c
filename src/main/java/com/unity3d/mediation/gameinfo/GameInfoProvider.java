package com.unity3d.mediation.gameinfo;

/**
 * Where S2sContext gets the game's details.
 */
public interface GameInfoProvider {
}
