/*
 * Caches whether two optional SDK classes can be loaded, and combines those results with the
 * global luck config to decide whether the luck feature is available.
 */
package dp.widget.bridge;

import app.sdk.init.GlobalConfig;

public class ModuleDetector {

    // -1 unchecked, 0 class found, 1 class not found
    public static int luckyCatState = -1;
    /**
     * Uses the same -1/0/1 encoding as luckyCatState.
     */
    public static int pangolinState = -1;
    public static boolean luckEnabled;
    /** Whether the red-packet bridge (com.bytedance.sdk.dp.DPRedBridge) is loaded; no module here loads it. */
    public static boolean redBridgeLoaded;

    public static boolean isLuckAvailable() {
        boolean hasLuckyCat = hasLuckyCat();
        boolean hasPangolinEmpower = hasPangolinEmpower();
        boolean luckEnabled = GlobalConfig.luckConfig != null && GlobalConfig.luckConfig.mEnableLuck;
        // Example: LuckyCat found, empower class not found and luckConfig.mEnableLuck true gives
        // true. A null luckConfig, or finding the empower class, gives false.
        return hasLuckyCat && !hasPangolinEmpower && luckEnabled;

    }

    public static boolean hasPangolinEmpower() {
        // The class is probed once and the cached state answers later calls. Only
        // ClassNotFoundException sets 1, so any other error from Class.forName propagates and
        // leaves -1 for a retry.
        if (pangolinState < 0) {
            try {
                Class.forName("com.bytedance.pangolin.empower.EPManager");
                pangolinState = 0;
            } catch (ClassNotFoundException e) {
                pangolinState = 1;
            }
        }
        return pangolinState != 0 ? false : true;
    }

    public static boolean hasLuckyCat() {
        if (luckyCatState < 0) {
            try {
                Class.forName("com.bytedance.ug.product.luckycat.api.LuckyCatToBSDK");
                luckyCatState = 0;
            } catch (ClassNotFoundException e) {
                luckyCatState = 1;
            }
        }
        return luckyCatState != 0 ? false : true;
    }
}
