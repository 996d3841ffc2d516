package androidx.appcompat.app.nat.vmn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;

import app.database.tools.DbTools;
import app.image.KvStore;

/**
 * Device and channel facts for the ad and statistics layer. The buy channel and the normal buy ID
 * are the values that CoreManager.setBuyChannel stores; the ids that only the native core knows
 * (app, project, licence numbers) are empty, as no native core runs here.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getBuyChannel() {
        return KvStore.getString2("buy_channel_key", "");
    }

    public static String getNormalBuyID() {
        return KvStore.getString2("buy_channel_key_2", "");
    }

    /** The second buy channel: the one kept under the second channel key. */
    public static String getBuyChannel2() {
        return getNormalBuyID();
    }

    public static String getBuyID() {
        return getNormalBuyID();
    }

    public static boolean isSubPack() {
        return false;
    }

    public static String getSubChannel() {
        return "";
    }

    public static String get_appid() {
        return "";
    }

    public static String get_prjid() {
        return "";
    }

    public static String get_lsn() {
        return get_c_lsn();
    }

    public static String get_c_lsn() {
        return "";
    }

    /** The path of the debug database that DbTools opened, or "". */
    public static String getDB() {
        return DbTools.getPath();
    }

    /** No IMEI or OAID can be read without the device's permission or its vendor SDK. */
    public static String get_imei() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String get_androidid() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static int getIsHarmonyOs() {
        return 0;
    }

    /** 0 without a connection, 1 on Wi-Fi, 2 on any other network. */
    public static int get_net_state() {
        if (context == null) {
            return 0;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The name of the Wi-Fi network the device is on, or "" without one. */
    @SuppressLint("MissingPermission")
    public static String getWifiSSID() {
        if (context == null) {
            return "";
        }
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
        return info != null && info.getSSID() != null ? info.getSSID() : "";
    }

    /** The media stream's volume. */
    public static int getMusicVolume() {
        android.media.AudioManager audio = context == null ? null
                : (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null ? audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) : 0;
    }

    /** The battery's charging status (BatteryManager.BATTERY_STATUS_*), or -1 when unknown. */
    public static int getChargeStatus() {
        android.content.Intent battery = batteryState();
        return battery != null ? battery.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1) : -1;
    }

    /** The battery's level in percent, or -1 when unknown. */
    public static int getCurBatteryLev() {
        android.content.Intent battery = batteryState();
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    private static android.content.Intent batteryState() {
        return context == null ? null
                : context.registerReceiver(null, new android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
    }
}
