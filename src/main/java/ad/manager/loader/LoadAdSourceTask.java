/*
 * Runnable that passes one AdSourceConfig to a platform's loadAdSource when run.
 */
package ad.manager.loader;

public class LoadAdSourceTask implements Runnable {
    public final AdPlatform platform;

    public final AdSourceConfig config;

    public LoadAdSourceTask(AdPlatform platform, AdSourceConfig config) {
        this.platform = platform;
        this.config = config;
    }

    @Override
    public void run() {
        platform.loadAdSource(config);
    }
}
