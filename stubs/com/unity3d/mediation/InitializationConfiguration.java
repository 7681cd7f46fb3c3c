package com.unity3d.mediation;

/**
 * Stand-in for Unity Mediation's initialization settings: the game id and the listener.
 */
public final class InitializationConfiguration {
    public final String gameId;
    public final IInitializationListener listener;

    InitializationConfiguration(String gameId, IInitializationListener listener) {
        this.gameId = gameId;
        this.listener = listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener listener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(gameId, listener);
        }
    }
}
