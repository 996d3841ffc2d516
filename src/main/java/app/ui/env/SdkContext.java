package app.ui.env;

import android.content.Context;

import solvevik.utils.SolveVikUtils;

/** What content requests tell of the device's setup: the video engine's version and the network kind. */
public final class SdkContext {
    private SdkContext() {
    }

    /** The video engine's version; the engine here (a stand-in, stubs/ttvideoengine) has none. */
    public static String getVodVersion() {
        return "";
    }

    /** The network kind as requests name it: "wifi", "mobile", or "" without a network. */
    public static String getNetworkAccess(Context context) {
        switch (SolveVikUtils.getNetworkTypeCode(context)) {
            case 0:
                return "";
            case 1:
                return "wifi";
            default:
                return "mobile";
        }
    }
}
