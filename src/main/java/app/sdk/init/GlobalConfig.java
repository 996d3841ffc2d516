/*
 * Holds the SDK's process-wide settings and callbacks in static fields. Initialization code writes
 * these fields and other code reads them, with no synchronization here. getPrivacyController
 * supplies a lazily created default when no controller has been assigned.
 */
package app.sdk.init;

import app.video.model.DynamicModel;

import com.bytedance.sdk.dp.SolveVikConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.dp.IDPToastController;

public final class GlobalConfig {

    public static String channel;
    public static String appKey;
    public static String apiKey;
    /** The partner id that signed content requests carry. */
    public static String partner;
    public static String serverUrl;
    public static String region;
    public static String packageName;
    public static int mode;
    public static boolean debug;
    public static boolean initializeComplete;

    public static IDPToastController toastController;
    public static SolveVikConfig.LuckConfig luckConfig;
    public static SolveVikConfig.InitListener initListener;

    public static IDPPrivacyController privacyController;

    // Falls back to a shared default controller without storing it in privacyController.
    public static IDPPrivacyController getPrivacyController() {
        IDPPrivacyController controller = privacyController;
        // A controller assigned to privacyController later takes precedence on the next call,
        // while the default instance stays cached for any call that finds the field null.
        if (controller == null) {
            if (DefaultPrivacyController.instance == null) {
                DefaultPrivacyController.instance = new DefaultPrivacyController();
            }
            controller = DefaultPrivacyController.instance;
        }
        return controller;
    }

    public static DynamicModel sdkContext;

    public static class DefaultPrivacyController extends IDPPrivacyController {

        /**
         * Cached shared default, created on first need by getPrivacyController and reused after
         * that.
         */
        public static DefaultPrivacyController instance;
    }
}
