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
}
