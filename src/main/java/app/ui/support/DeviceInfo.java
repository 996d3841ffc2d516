package app.ui.support;

import android.os.Build;

/** The device facts that content requests send. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
