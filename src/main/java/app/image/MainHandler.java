package app.image;

import android.os.Handler;

import app.SdkInfo;
import app.core.MainThread;

/**
 * Exposes the main-thread handler to this package.
 */
public class MainHandler {

    public static final Handler handler;

    static {
        // reading the field loads SdkInfo before the handler is taken
        String sdkName = SdkInfo.name;
        handler = MainThread.handler;
    }

}
