// Stand-in for the video engine's init config (shrunk package app.dp.sdk.core.impl.init): the app
// id is the one the app handed to TTVideoEngine.setAppInfo ("appid"), null before that.
package app.dp.sdk.core.impl.init;

import com.ss.ttvideoengine.TTVideoEngine;

public final class InitConfig {
    private InitConfig() {
    }

    public static String getAppId() {
        Object id = TTVideoEngine.appInfo == null ? null : TTVideoEngine.appInfo.get("appid");
        return id == null ? null : String.valueOf(id);
    }

    /** The engine needs no init step here. */
    public static void checkInit() {
    }
}
