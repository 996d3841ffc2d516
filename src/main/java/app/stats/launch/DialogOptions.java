/*
 * Immutable options built through Builder; build copies only debugMode into the options object,
 * while the other three flags stay readable on the Builder itself.
 */
package app.stats.launch;

public final class DialogOptions {
    
    public final boolean debugMode;

    private DialogOptions(Builder builder) {
        this.debugMode = builder.debugMode;
    }

    public static final class Builder {
        /**
         * Debug starts off and the other three flags start on; each setter returns the same
         * Builder for chaining.
         */
        public boolean debugMode = false;
        public boolean splashEnabled = true;
        public boolean copyrightEnabled = true;
        public boolean loggingEnabled = true;

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setShowSplash(boolean show) {
            this.splashEnabled = show;
            return this;
        }

        public Builder setShowMmLogo(boolean show) {
            this.copyrightEnabled = show;
            return this;
        }

        public Builder setEnablerDialog(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        public DialogOptions build() {
            return new DialogOptions(this);
        }
    }
}
