package app.stats.env;

/**
 * Prepares what the native core library reads before it loads. No native core runs here, so
 * there is nothing to prepare.
 */
public final class EnvInitializer {
    private EnvInitializer() {
    }

    public static void init() {
    }
}
