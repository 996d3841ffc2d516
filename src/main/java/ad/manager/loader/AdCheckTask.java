/*
 * Runnable that looks up an ad platform by the agent name in its parameters and asks that platform
 * to check the ad; when no platform is registered under that name it only logs the name.
 */
package ad.manager.loader;

import app.util.bytes2.StringHelper;

public class AdCheckTask implements Runnable {

    public final AdManager registry;
    public final AdParam config;

    @Override
    public void run() {
        String platName = config.getAgent();
        AdPlatform platform = registry.findPlatform(platName);

        if (platform != null) {
            platform.checkAD(config);
        } else {
            StringHelper.logMessage("closeAD  not find this platform : ", platName,
                    "ad-manager");
        }
    }

    public AdCheckTask(AdManager manager, AdParam param) {
        this.registry = manager;
        this.config = param;
    }
}
