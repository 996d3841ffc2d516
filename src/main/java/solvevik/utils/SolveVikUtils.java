package solvevik.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.IDPLuckListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers of the content screens: the application context, JSON reads and writes that never throw, the network
 * state, the status bar, the luck (reward) views and listeners, and the channel values that the content config
 * gives for a scene. (solvevik.utils.AdInitListener is a fuller version of this class that stays out of the build.)
 */
public final class SolveVikUtils {

    /** The application context; {@link #initAppContext} sets it. */
    public static Context appContext;
    public static Context app;

    public static IDPLuckListener luckListener;
    public static IDPLuckListener luckListenerBackup;
    public static DPLuck.Callback luckCallback;

    /** Whether the "__all__" tab is enabled, and whether preloading is off: set from the content config. */
    public static boolean allTagEnabled;
    public static boolean preloadDisabled;

    /** The content config's channel values of each scene: "sv" and "sv_draw" by scene. */
    public static final Map<String, Map<String, String>> sceneValues = new HashMap<>();

    private SolveVikUtils() {
    }

    public static void initAppContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        app = appContext;
    }

    // JSON

    public static JSONObject parseJson(String content) {
        return toJsonObject(content);
    }

    public static JSONObject toJsonObject(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static Object getObject(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }

    public static String getString(JSONObject json, String key) {
        return getStringOrDefault(json, key, null);
    }

    public static String getStringOrDefault(JSONObject json, String key, String def) {
        return json == null || !json.has(key) ? def : json.optString(key, def);
    }

    public static int getInt3(JSONObject json, String key) {
        return getIntOrDefault(json, key, 0);
    }

    public static int getIntOrDefault(JSONObject json, String key, int def) {
        return json == null ? def : json.optInt(key, def);
    }

    public static long getLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key, 0L);
    }

    public static boolean getBooleanOrDefault(JSONObject json, String key, boolean def) {
        return json == null ? def : json.optBoolean(key, def);
    }

    public static void putLong(JSONObject json, String key, long value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putObject(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putBoolean(JSONObject json, String key, boolean value) {
        putObject(json, key, value);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        return getBooleanOrDefault(json, key, false);
    }

    /** The inverse of encryptAes on its bytes; null when that fails. */
    public static byte[] aesDecrypt(byte[] source, String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(password.getBytes("utf-8"), "AES"));
            return cipher.doFinal(source);
        } catch (Throwable t) {
            return null;
        }
    }

    /** AES/ECB/PKCS5 of the text's UTF-8 bytes under the password's UTF-8 bytes; null when that fails. */
    public static byte[] encryptAes(String source, String password) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(password.getBytes("utf-8"), "AES"));
            return cipher.doFinal(source.getBytes("utf-8"));
        } catch (Throwable t) {
            return null;
        }
    }

    // network

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** 0 none, 1 wifi, 2 mobile of unknown generation (3 to 6 are 2G to 5G, which this host does not tell). */
    public static int getNetworkTypeCode(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return 0;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
        } catch (Throwable e) {
            return 2;
        }
    }

    // status bar and screen

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public static void setLightStatusBar(Activity activity) {
        setDarkStatusIcon(activity.getWindow(), true);
    }

    public static void clearLightStatusBar(Activity activity) {
        setDarkStatusIcon(activity.getWindow(), false);
    }

    private static void setDarkStatusIcon(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static boolean hasNotch(Activity activity) {
        return getNotchHeight(activity) > 0;
    }

    public static int getNotchHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            if (insets != null && insets.getDisplayCutout() != null) {
                return insets.getDisplayCutout().getSafeInsetTop();
            }
        }
        return 0;
    }

    // files

    public static File getCacheDir(Context context, String dirName) {
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    // luck views

    public static View getLuckView(Context context, int scene) {
        return luckCallback == null ? null : luckCallback.getLuckView(context, scene);
    }

    public static View createLuckView(Context context, int scene) {
        return getLuckView(context, scene);
    }

    // content config

    public static boolean isAllTag(String tag) {
        return "__all__".equals(tag) && allTagEnabled;
    }

    public static boolean isPreloadDisabled() {
        return preloadDisabled;
    }

    /**
     * Whether the SDK's remote network config (TNC) lets the video card open its draw list with interactive ads; no
     * such config service is rebuilt, so it never does.
     */
    public static boolean isTncEnabled() {
        return false;
    }

    public static String getSvValue(String scene) {
        return sceneValue(scene, "sv");
    }

    public static String getSvDrawValue(String scene) {
        return sceneValue(scene, "sv_draw");
    }

    private static String sceneValue(String scene, String name) {
        if (TextUtils.isEmpty(scene)) {
            return null;
        }
        Map<String, String> values = sceneValues.get(scene);
        return values == null ? null : values.get(name);
    }

    /** A native ad is used when the draw ad has a native code id of its own. */
    public static boolean shouldUseNativeAd(Object drawAd, String adCodeId) {
        return drawAd != null && !TextUtils.isEmpty(adCodeId);
    }
}
