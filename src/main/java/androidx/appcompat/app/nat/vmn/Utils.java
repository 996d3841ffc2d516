package androidx.appcompat.app.nat.vmn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;

import app.database.tools.DbTools;
import app.image.KvStore;
import app.image.MainHandler;
import app.stats.launch.CoreManager;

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

    /** The app's external files folder (where a clientupdate_server.cfg is looked for and ad logs go), or "" without one. */
    public static String get_ext_path() {
        java.io.File dir = context != null ? context.getExternalFilesDir(null) : null;
        return dir != null ? dir.getPath() : "";
    }

    /** The native core's ad-limit flag (0 blocks opens); no native core runs here, so opens are not limited. */
    public static int getAFlag() {
        return 1;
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

    /** Gives the buy channel time to come in; if none has come after 4 s, it is set to "notMatch" (CoreManager.checkBuyChannel). */
    public static void delaySetBuyChannel2() {
        MainHandler.handler.postDelayed(() -> CoreManager.getCoreManager().checkBuyChannel(1), 4000L);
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

    /** The app key that the native core holds: empty, as {@link #get_appid}. */
    public static String get_appkey() {
        return "";
    }

    /** The app's label, or "" without a context. */
    public static String get_appname() {
        return context != null ? context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString() : "";
    }

    public static String get_lsn() {
        return get_c_lsn();
    }

    public static String get_c_lsn() {
        return "";
    }

    /** The native layer's debug switch (1 on, 0 off), as the start sets it from the settings. */
    private static int debug;

    public static void setDB(int on) {
        debug = on;
    }

    /** The path of the debug database that DbTools opened, or "". */
    public static String getDB() {
        return DbTools.getPath();
    }

    /** The channel that only the native core knows: empty, as {@link #getSubChannel}. */
    public static String getChannel() {
        return "";
    }

    /** The buy action: the buy channel kept under the second channel key. */
    public static String getNormalBuyAct() {
        return getBuyChannel2();
    }

    /** The device id that the native core makes: empty, as no native core runs here. */
    public static String get_dnid() {
        return "";
    }

    /** This install's id: a random UUID made on first use and kept. */
    public static String get_uuid() {
        String uuid = KvStore.getString2("sdk_uuid", "");
        if (uuid.isEmpty()) {
            uuid = java.util.UUID.randomUUID().toString();
            KvStore.putString2("sdk_uuid", uuid);
        }
        return uuid;
    }

    public static String get_package_name() {
        return context != null ? context.getPackageName() : "";
    }

    /** The app's version name, or "" when it can't be read. */
    public static String get_app_ver() {
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The SIM's operator: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or another. */
    public static int getMoblieOperatorType() {
        if (context == null) {
            return 0;
        }
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm != null ? tm.getSimOperator() : null;
        if (op == null) {
            return 0;
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /** Apps can't read the Wi-Fi MAC address (Android hides it), so it is empty. */
    public static String get_mac() {
        return "";
    }

    /** No IMEI or OAID can be read without the device's permission or its vendor SDK. */
    public static String get_imei() {
        return "";
    }

    /** The device id that the native core fixes from the IMEI: empty, as {@link #get_imei}. */
    public static String get_fixImei() {
        return get_imei();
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
