package com.unity3d.mediation.gameinfo;

import androidx.annotation.Nullable;

/**
 * The game's details that each diagnostics event carries.
 */
public interface GameInfo extends GameInfoProvider {

    String getAppId();

    String getAppVersion();

    @Nullable
    String getInstallationId();
}
