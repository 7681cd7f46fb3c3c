package com.unity3d.mediation;

/**
 * Stand-in for Unity Mediation's initialization settings: the listener.
 */
public final class InitializationConfiguration {
    public final IInitializationListener listener;

    InitializationConfiguration(IInitializationListener listener) {
        this.listener = listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private IInitializationListener listener;

        /**
         * Ignores the game id, which the real builder keeps for initialization.
         */
        public Builder setGameId(String gameId) {
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.listener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(listener);
        }
    }
}
