// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// Which device data the SDK may read; the stand-in reads none and only keeps the flags.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;
    private static boolean location;
    private static boolean storage;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) { readDeviceId = allow; }

    public static void setPermissionAppList(boolean allow) { appList = allow; }

    public static void setPermissionLocation(boolean allow) { location = allow; }

    public static void setPermissionStorage(boolean allow) { storage = allow; }
}
