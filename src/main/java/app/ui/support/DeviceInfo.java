package app.ui.support;

import android.os.Build;
import android.provider.Settings;

import com.bytedance.applog.AppLog;

import solvevik.utils.SolveVikUtils;

/** The device facts that content requests send. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The device id that the analytics registration gave (empty before a registration, see AppLog). */
    public static String getDeviceId() {
        return AppLog.getDid();
    }

    /** The Android id, which content requests send as the open UDID. */
    public static String getOpenUdid() {
        try {
            return Settings.Secure.getString(SolveVikUtils.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return "";
        }
    }

    /** The subscriber id needs a permission the app does not ask for, so it is sent empty. */
    public static String getImsi() {
        return "";
    }
}
