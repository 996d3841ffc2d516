/*
 * Static helpers for an SDK host, grouped around lenient JSON access, network detection, status
 * bar and notch handling on vendor ROMs, bitmap resizing, AES encryption, GL shader setup and
 * bounded stream reading. The JSON getters and putters catch every Throwable and fall back to a
 * default or a no-op, so callers never see parse or type errors from them. Process-wide state
 * lives in public static fields: getCacheDirPath fills cacheDirPath on first success and
 * getCacheDir builds on it, initAppContext sets appContext once, and getLuckView reads
 * luckCallback. Several pairs delegate: getNetworkType maps the integer from getNetworkTypeCode to
 * a label, setLightStatusBar and clearLightStatusBar go through setDarkStatusIcon, and each short
 * getter forwards to its OrDefault form with a fixed default.
 */
package solvevik.utils;

import solvevik.net.ItemClickListener;
import solvevik.net.ActivityLauncher;
import app.video.model.CategoryItem;
import solvevik.tnc.LocalLoadListener;
import solvevik.render.RenderLog;
import app.ui.support.SpStore;
import solvevik.support.eventListener;
import app.ui.support.Logger;
import solvevik.support.dislikeListener;
import solvevik.support.AdCenter;
import app.ui.support.ReflectHelper;
import app.toast.ToastApi;
import solvevik.toast.Preconditions;
import app.toast.EmptyToast;
import app.toast.DpToast;
import solvevik.toast.AdListener;
import app.stream.setting.ConfigManager;
import app.threadpool.ThreadPoolManager;
import app.threadpool.PriorityFutureTask;
import app.tnc.util.TncConfig;
import ext.fragment.marker.BackgroundFragmentMarker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.IDPLuckListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and the fields are public, so any caller can overwrite the shared state
 * that the methods below read.
 */
public final class AdInitListener {
    public static IDPLuckListener luckListener;
    public static IDPLuckListener luckListenerAlt;
    public static IDPLuckListener luckListenerBackup;
    /**
     * Read only by getLuckView; while it is null, getLuckView returns null for every view type.
     */
    public static DPLuck.Callback luckCallback;
    /**
     * Memo for getCacheDirPath: once non-empty, that method returns it without looking at its
     * context argument or the disk again.
     */
    public static String cacheDirPath;
    public static String rawConfig;

    /**
     * Holds the application context, not the one passed in, so keeping it static does not pin an
     * Activity; the lint warning is suppressed for that reason.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Missing key, null object or empty key all yield an empty string rather than null.
     */
    public static String getString(JSONObject jsonObject, String key) {
        return getStringOrDefault(jsonObject, key, "");
    }


    /**
     * The translucent flag is cleared and the system-bar-background flag added because the window
     * only paints the status bar color when it draws that background itself. applyAlpha with 0
     * returns its input unchanged, so the color is applied as passed, alpha included.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        final WeakReference<Activity> actWeakReference = new WeakReference<>(activity);
        activity = actWeakReference.get();
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(applyAlpha(color, 0));
    }

    /**
     * Returns the value of the first category named "sv", compared ignoring case, from the
     * configuration for this app id. Null entries are skipped; an empty id, no category list or no
     * match gives null.
     */
    public static String getSvValue(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            List<CategoryItem.Category> categories = ConfigManager.getInstance().getCategories(appId);
            if (categories != null && !categories.isEmpty()) {
                for (CategoryItem.Category category : categories) {
                    if (category != null && "sv".equalsIgnoreCase(category.name))  {
                        return category.value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * There is no null check on jsonObject here; a null object throws inside the try, is logged,
     * and the method still returns null.
     */
    public static Object getObject(JSONObject jsonObject, String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                return jsonObject.opt(key);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get object error: ", e);
        }
        return null;
    }

    /**
     * Picks the toast implementation. A null context gets EmptyToast. A context marked by
     * BackgroundFragmentMarker, API 26 or 27, or a device for which isSpecialDevice is true all
     * get Preconditions. Otherwise an Activity context gets AdListener once DpToast.sequence has
     * reached 5, and DpToast before that; for example an Activity on API 28 with sequence 5 gets
     * AdListener, while an application context always gets DpToast on that path.
     */
    public static ToastApi createLoader(Context context) {
        if (context == null) {
            return new EmptyToast();
        }
        if (!new BackgroundFragmentMarker(context).isMarked()) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                    && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1
                    && !isSpecialDevice()) {
                if (context instanceof Activity && DpToast.sequence >= 5L) {
                    return new AdListener(context);
                }
                return new DpToast(context);
            }
        }
        return new Preconditions(context);
    }

    /**
     * optJSONObject yields null both when the key is absent and when its value is not an object.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optJSONObject(key);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get json object error: ", e);
        }
        return null;
    }

    /**
     * Runs a chain of notch probes and returns true at the first positive one: a system property
     * read only when eventListener.isSupported() is true, then a vendor helper class, then a
     * system feature, then a vendor feature query, and last the display cutout on API 28 and
     * above. Each reflective probe that fails leaves the result false and lets the next probe run.
     */
    public static boolean hasNotch(Activity act) {
        // Default 0; if it is 1, means that the screen has a notch in MIUI
        int isNotchProperty = 0;
        if (eventListener.isSupported()) {
            try {
                ClassLoader cl = act.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] paramTypes = {String.class, int.class};
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = {new String("ro.miui.notch"), new Integer(0)};
                //小米的刘海屏判断
                isNotchProperty = (Integer) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // The property value 1 is the only one treated as a notch; the default 0 and any other
        // value fall through to the remaining probes.
        if (isNotchProperty == 1) {
            return true;
        }

        boolean ret = false;
        // A missing helper class or method is swallowed, leaving ret false.
        try {
            ClassLoader cl = act.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class SystemProperties = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method getInt = SystemProperties.getMethod("hasNotchInScreen");
            ret = (boolean) getInt.invoke(SystemProperties);
        } catch (Throwable ignore) {
        }
        if (!ret) {
            String mUniqueOppoFeature = "com.kllk.feature.screen.heteromorphism";
            if (!TextUtils.isEmpty(mUniqueOppoFeature)) {
                mUniqueOppoFeature = mUniqueOppoFeature.replace("kllk", "oppo");
            }
            // The feature name is built by the substitution above before being passed to the
            // package manager.
            ret = act.getPackageManager().hasSystemFeature(mUniqueOppoFeature);
        }
        if (!ret) {
            try {
                @SuppressLint("PrivateApi") Class<?> hideBangClass = act.getClassLoader().loadClass("android.util.FtFeature");
                @SuppressWarnings("rawtypes") Class[] holderArgs = new Class[1];
                holderArgs[0] = int.class;
                Method getInt = hideBangClass.getMethod("isFeatureSupport", holderArgs);
                // The int argument is passed through to the vendor method as is; any reflective
                // failure leaves ret false.
                ret = (boolean) getInt.invoke(hideBangClass, 0x00000020);
            } catch (Throwable ignore) {
            }
        }
        if (ret) {
            return true;
        }
        // getRootWindowInsets is null until the decor view is attached, in which case the
        // reflective call throws, is caught, and this probe reports no cutout; call after the
        // window is attached.
        int i = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                @SuppressLint("PrivateApi") Class<?> windowInsets = Class.forName("android.view.WindowInsets");
                Method getDisplayCutout = windowInsets.getMethod("getDisplayCutout");
                Object invoke = getDisplayCutout.invoke(act.getWindow().getDecorView().getRootWindowInsets());
                if (invoke != null) {
                    i = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i == 1;
    }

    /**
     * Default is 0, so a stored 0 and a missing key cannot be told apart.
     */
    public static int getInt(JSONObject jsonObject, String key) {
        return getIntOrDefault(jsonObject, key, 0);
    }

    /**
     * @param origin 原图
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     */
    public static Bitmap scaleBitmap(Bitmap origin, int maxWidth, int maxHeight) {
        // A recycled bitmap is returned untouched, since reading or copying it would fail.
        if (origin.isRecycled()) {
            return origin;
        }
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();

        Logger.d("BitmapUtils", originWidth + " originWidth");
        Logger.d("BitmapUtils", originHeight + " originHeight");

        // Both sides must be strictly smaller to skip work; a bitmap exactly at the limits
        // continues, but then neither branch below fires and the original comes back.
        if (originWidth < maxWidth && originHeight < maxHeight) {
            return origin;
        }
        int newWidth, newHeight;
        newHeight = originHeight;
        newWidth = originWidth;
        // Width wins first: the image is scaled to maxWidth keeping its aspect ratio. For
        // 2000x3000 with limits 1000x1000, rate is 2.0 and the new size is 1000x1500.
        if (originWidth > maxWidth) {
            newWidth = maxWidth;
            // 已宽度为准，得到缩放比例
            double rate = originWidth * 1.0 / maxWidth;
            newHeight = (int) Math.floor(originHeight / rate);
            // 开始缩放
            if (maxWidth > 0 && newHeight > 0 && !origin.isRecycled()) {
                origin = Bitmap.createScaledBitmap(origin, maxWidth, newHeight, false);
            }
        }
        // A height still over the limit is cut, not scaled: the top-left region is kept.
        // Continuing the example, 1000x1500 becomes 1000x1000 with the bottom 500 rows dropped.
        if (newHeight > maxHeight) {
            newHeight = maxHeight;
            // 截取
            if (newWidth > 0 && newHeight > 0 && !origin.isRecycled()) {
                origin = Bitmap.createBitmap(origin, 0, 0, newWidth, newHeight);
            }
        }

        Logger.d("BitmapUtils", newWidth + " width");
        Logger.d("BitmapUtils", newHeight + " height");
        return origin;
    }

    /**
     * Returns a sub-directory of the cached root; mkdirs failures are ignored, so the directory
     * may not exist. If getCacheDirPath returns null, the File is built from dirName alone and is
     * relative.
     */
    public static File getCacheDir(Context context, String dirName) {
        File dir = new File(getCacheDirPath(context), dirName);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
        }

        return dir;
    }

    /**
     * Any failure while reading the body, as well as a null response, gives null.
     */
    public static String readText(ActivityLauncher response) {
        if (response == null) {
            return null;
        }
        try {
            return response.getText();
        } catch (Throwable ignore) {
        }
        return null;
    }


    /**
     * Encodes the text as UTF-8 and hands it to aesEncrypt; null on any failure.
     */
    public static byte[] encryptAes(String source, String password) {
        try {
            return aesEncrypt(source.getBytes("utf-8"), password);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Exact, case-sensitive comparison, so "post" is not matched; a null method throws.
     */
    public static boolean isBodyMethod(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * A network that is still CONNECTING counts as connected. Missing service, missing permission
     * or any other error gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo[] networkInfoArr = cm.getAllNetworkInfo();
            if (networkInfoArr != null) {
                for (NetworkInfo ni : networkInfoArr) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED || ni.getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * The key is the raw UTF-8 bytes of the password, so it must encode to 16, 24 or 32 bytes; any
     * other length makes init throw and the method returns null. With PKCS5 padding the output is
     * the next multiple of 16 above the input: 5 bytes become 16, and 16 bytes become 32.
     */
    public static byte[] aesEncrypt(byte[] source, String password) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            return cipher.doFinal(source);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Default is 0, as with getInt.
     */
    public static long getLong(JSONObject jsonObject, String key) {
        return getLongOrDefault(jsonObject, key, 0);
    }

    /**
     * optInt also converts numeric strings such as "12"; a value that cannot be converted yields
     * def.
     */
    public static int getIntOrDefault(JSONObject jsonObject, String key, int def) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optInt(key, def);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get int error: ", e);
        }
        return def;
    }

    /**
     * Null or malformed content is logged and gives null, not an empty array.
     */
    public static JSONArray toJsonArray(String content) {
        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray(content);
        } catch (Throwable e) {
            Logger.e("JSON", "jsonArr build error: ", e);
        }
        return jsonArr;
    }

    /**
     * Same key rule as aesEncrypt; a wrong key or damaged input usually fails on padding and
     * returns null.
     */
    public static byte[] aesDecrypt(byte[] source, String password) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            return cipher.doFinal(source);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Reads to end of stream and closes it, then decodes with the platform default charset. An
     * IOException during reading propagates and leaves the stream open.
     */
    public static String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        is.close();
        String str = baos.toString();
        baos.close();
        return str;
    }

    /**
     * Case-sensitive like isBodyMethod; a null method throws.
     */
    public static boolean isUploadMethod(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    /**
     * The identifier is looked up from the system "android" package; if it is not found,
     * getDimensionPixelSize throws rather than returning 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * optDouble also parses numeric strings; anything else yields def.
     */
    public static double getDoubleOrDefault(JSONObject jsonObject, String key, double def) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optDouble(key, def);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get double error: ", e);
        }
        return def;
    }

    /**
     * Null entries are skipped and a failing close does not stop the loop, so every later source
     * still gets closed.
     */
    public static void closeQuietly(Closeable... sources) {
        for (Closeable source : sources) {
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Only the exact value 1 enables it; 0 and any other value mean disabled.
     */
    public static boolean isTncEnabled() {
        return ConfigManager.getInstance().state.tncEnabled == 1;
    }

    /**
     * All three conditions are required: pair mode must be exactly 2 and both strings non-empty.
     */
    public static boolean isValidPair(String uri, String ver) {
        return ConfigManager.getInstance().state.pairMode == 2 && !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(ver);
    }

    public static View getLuckView(Context context, int viewType) {
        View view = null;
        if (luckCallback != null) {
            view = luckCallback.getLuckView(context, viewType);
        }
        return view;
    }

    /**
     * A null object or empty key makes this a silent no-op.
     */
    public static void putInt(JSONObject jsonObject, String key, int value) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                jsonObject.put(key, value);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "put int error: ", e);
        }
    }

    /**
     * The array length is whatever available() reports at that moment and is filled by a single
     * read call. On success the stream is left open; on a failure it is closed and the array
     * allocated so far, possibly null, is returned.
     */
    public static byte[] readAllBytes(InputStream source) {
        byte[] bytes = null;
        if (source != null) {
            try {
                int size = source.available();
                bytes = new byte[size];
                source.read(bytes);
            } catch (Throwable t) {
                closeQuietly(source);
            }
        }
        return bytes;
    }

    /**
     * Must run on a thread with a current GL context. The shader is created, compiled and its
     * status checked; a failed compile is logged, deleted and reset to 0, and any 0 at the end,
     * including a failed create, throws after logging the GL error.
     */
    public static int compileShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);

        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                RenderLog.error("ShaderHelper", "Error compiling shader: "
                        + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        if (shader == 0) {
            String em = GLUtils.getEGLErrorString(GLES20.glGetError());
            RenderLog.error("ShaderHelper", "error = " + em);
            throw new RuntimeException("Error creating shader.");
        }
        return shader;
    }

    /**
     * Silent no-op on a null object or empty key, as with putInt.
     */
    public static void putLong(JSONObject jsonObject, String key, long value) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                jsonObject.put(key, value);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "put long error: ", e);
        }
    }

    /**
     * optBoolean also accepts the strings "true" and "false", ignoring case; other values give
     * def.
     */
    public static boolean getBooleanOrDefault(JSONObject jsonObject, String key, boolean def) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optBoolean(key, def);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get boolean error: ", e);
        }
        return def;
    }

    /**
     * Code 0 and any code outside 1 to 6 keep the default label; for example code 5 gives "4g".
     */
    public static String getNetworkType(Context context) {
        String networkType = "unknow";
        switch (getNetworkTypeCode(context)) {
            case 1:
                networkType = "wifi";
                break;
            case 2:
                networkType = "mobile";
                break;
            case 3:
                networkType = "2g";
                break;
            case 4:
                networkType = "3g";
                break;
            case 5:
                networkType = "4g";
                break;
            case 6:
                networkType = "5g";
                break;
            default:
                break;
        }

        return networkType;
    }

    /**
     * dark = true selects dark status-bar icons, meant for a light bar background.
     */
    public static void setLightStatusBar(Activity activity) {
        final WeakReference<Activity> actWeakReference = new WeakReference<>(activity);
        activity = actWeakReference.get();
        setDarkStatusIcon(activity.getWindow(), true);
    }

    /**
     * Resolved by reflection so the SDK class need not be present; a missing class or method or a
     * failed call returns "0.0".
     */
    public static String getVodVersion() {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPInitProxy");
            reflectHelper.setMethod("getVodVersion");
            return (String) reflectHelper.invoke(reflectHelper.target, new Object[0]);
        } catch (Throwable e) {
        }
        return "0.0";
    }

    /**
     * Both shader ids should come from compileShader. A failed link is logged and the program
     * deleted; a 0 id from either create or link throws.
     */
    public static int linkProgram(int vertexShader, int fragmentShader, String[] attributes) {
        int programObject = GLES20.glCreateProgram();
        if (programObject != 0) {
            GLES20.glAttachShader(programObject, vertexShader);
            GLES20.glAttachShader(programObject, fragmentShader);
            GLES20.glLinkProgram(programObject);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(programObject, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] == 0) {
                RenderLog.error("ShaderHelper", "Error compiling program: "
                        + GLES20.glGetProgramInfoLog(programObject));
                GLES20.glDeleteProgram(programObject);
                programObject = 0;
            }
        }

        if (programObject == 0) {
            throw new RuntimeException("Error creating program.");
        }
        return programObject;
    }

    /**
     * Throws IllegalArgumentException, not NullPointerException, so callers catching one type will
     * not catch the other.
     */
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Requires the exact tag "__all__" and the config flag set to exactly 1.
     */
    public static boolean isAllTag(String tag) {
        return !TextUtils.isEmpty(tag) && tag.equals("__all__") && ConfigManager.getInstance().state.allTagEnabled == 1;
    }

    /**
     * optJSONArray gives null both for a missing key and for a value that is not an array.
     */
    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optJSONArray(key);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get json array error: ", e);
        }
        return null;
    }

    /**
     * Resolves a notch height in pixels through a chain of brand checks. A matching brand uses the
     * height from a vendor helper's size array, or 0 if reflection fails. A second manufacturer
     * match uses a fixed 80 px. Otherwise the ROM display id decides between a fixed 27 dp and the
     * plain status bar height.
     */
    public static int getNotchHeight(Context context) {
        int[] notchSize = new int[]{0, 0};
        boolean isHuawei = false;
        try {
            String HUAWEI = "huawei";
            String BRAND = Build.BRAND;
            // Brand is checked first and manufacturer only when the brand does not match; either
            // starting with the marker sets the flag.
            if (!TextUtils.isEmpty(BRAND) && BRAND.toLowerCase().startsWith(HUAWEI)) {
                isHuawei = true;
            } else {
                String MANUFACTURER = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(MANUFACTURER) && MANUFACTURER.toLowerCase().startsWith(HUAWEI))
                    isHuawei = true;
            }
        } catch (Throwable ignore) {
        }
        if (isHuawei) {
            try {
                ClassLoader cl = context.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class SystemProperties = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method getInt = SystemProperties.getMethod("getNotchSize");
                notchSize = (int[]) getInt.invoke(SystemProperties);
            } catch (Throwable ignore) {
            }
            // Index 1 of the size array holds the height; when reflection fails the preset {0, 0}
            // makes this return 0, not the status bar height.
            return notchSize[1];
        }

        // oppo		(324, 80)	px
        String MANUFACTURER = Build.MANUFACTURER;
        boolean isOppo = !TextUtils.isEmpty(MANUFACTURER) && MANUFACTURER.toLowerCase().contains("oppo");
        if (isOppo) {
            notchSize[0] = 324;
            notchSize[1] = 80;
            return notchSize[1];
        }

        String rom = "";
        String romInfo;
        try {
            // A cached ROM id from preferences avoids the slower property read below; an empty
            // cached value falls through to it.
            SpStore ss = SpStore.getInstance("solvevik_rom", Context.MODE_PRIVATE);
            romInfo = ss.prefs.getString("rom_info", "");
            Logger.d("RomUtils", "get Property From SP...=" + romInfo);
        } catch (Throwable e) {
            romInfo = "";
        }
        try {
            if (TextUtils.isEmpty(romInfo)) {
                eventListener.SystemProperty sp = new eventListener.SystemProperty("ro.vivo.os.build.display.id");
                // The property is read on the shared thread pool and waited for at most one
                // second; a timeout or failure is swallowed and romInfo keeps its earlier empty
                // value. The value read here is not written back to preferences.
                PriorityFutureTask<String> futureTask = new PriorityFutureTask<>(sp, 5, 1);
                ThreadPoolManager.getInstance().execute(new dislikeListener(futureTask));
                romInfo = futureTask.get(1, TimeUnit.SECONDS);
            }
        } catch (Throwable e) {
        }
        if (romInfo != null) {
            rom = romInfo;
        }

        if (!TextUtils.isEmpty(rom) && rom.toLowerCase().contains("funtouch")) {
            // dpToPx converts density-independent units, so the result scales with the screen;
            // only index 1 is returned.
            notchSize[0] = AdCenter.dpToPx((float)100);
            notchSize[1] = AdCenter.dpToPx((float)27);
            return notchSize[1];
        }
        // The fallback for every device that matched none of the branches above.
        return getStatusBarHeight(context);
    }

    /**
     * A non-null query is always joined with "?", so an empty query gives a trailing "?": path
     * "/a" with query "" becomes "/a?".
     */
    public static String buildUrl(ItemClickListener request) {
        String url = request.getPath();
        String query = request.getQuery();
        if (query != null) {
            url = url + "?" + query;
        }
        return url;
    }

    /**
     * The first successful call fixes the path for the life of the process, whatever context later
     * calls pass.
     */
    public static String getCacheDirPath(Context context) {

        if (!TextUtils.isEmpty(cacheDirPath)) {
            return cacheDirPath;
        }

        File cacheDir = null;

        // With no memo and no context there is nothing to resolve against, so null is returned;
        // getCacheDir then builds a relative file.
        if (context == null) {
            return null;
        }

        // External cache is tried when storage is mounted or cannot be removed; a null external
        // dir falls back to the internal cache dir.
        boolean external = "mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();

        if (external)
            cacheDir = context.getExternalCacheDir();
        if (cacheDir == null)
            cacheDir = context.getCacheDir();
        cacheDir = new File(cacheDir, "solvevik");

        // The path is memoized before mkdirs runs, so it is returned even if the directory could
        // not be created.
        cacheDirPath = cacheDir.getAbsolutePath();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDirPath;
    }

    /**
     * Null or malformed content is logged and gives null.
     */
    public static JSONObject toJsonObject(String content) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(content);
        } catch (Throwable e) {
            Logger.e("JSON", "json build error: ", e);
        }
        return jsonObj;
    }

    /**
     *
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     */
    @TargetApi(23)
    public static void setDarkStatusIcon(Window window, boolean dark) {
        // Chooses how to set dark status-bar icons. A ROM detected from build strings gets a
        // private layout flag set by reflection; otherwise a ROM whose version property parses to
        // 6 or more gets setExtraFlags. On API 23 and above the standard light-status-bar flag is
        // applied as well, whatever happened before.
        if (Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()) {
            // Flyme 的方式
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                @SuppressLint("PrivateApi") Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field private2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                private2.setAccessible(true);
                // The flag bit is read from a static field, hence the null receiver; the current
                // flag set is read from this window's attributes.
                int  bit = darkFlag.getInt(null);
                int  value = private2.getInt(lp);
                if (dark) {
                    // dark sets the bit and light clears it, leaving every other flag bit as it
                    // was.
                    value = value | bit;
                } else {
                    value = value & ~bit;
                }
                private2.setInt(lp, value);
                // The modified attributes only take effect once written back to the window.
                window.setAttributes(lp);
            } catch (Exception e) {
                Log.e("StatusBar", "darkIcon: failed");
            }
        } else {
            // MIUI V6 及以上的方式
            boolean isMiuiV6 = false;
            try {
                String versionName = (String) Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
                // The "v" or "V" prefix is stripped before parsing: "V12" gives 12, which passes.
                // A missing property or non-numeric text throws and counts as below 6.
                isMiuiV6 = Integer.parseInt(versionName.replaceAll("[vV]", "")) >= 6;
            } catch (Exception e) {
                isMiuiV6 = false;
            }
            if (isMiuiV6) {
                Class<? extends Window> clazz = window.getClass();
                try {
                    @SuppressLint("PrivateApi") Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    // The second argument is the mask: dark passes (flag, flag) to set the bit,
                    // light passes (0, flag) to clear only that bit.
                    extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
                } catch (Exception e) {
                    Log.e("StatusBar", "darkIcon: failed");
                }
            }
        }
        // On API 23 and above this runs even after a vendor path succeeded, so both mechanisms
        // agree on the same state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Google本身的方式 > = 6.0
            int oldVis = window.getDecorView().getSystemUiVisibility();
            int newVis = oldVis;
            //根据这个dark的值，赋值，决定是亮还是暗的
            if (dark) {
                //dark=true，为暗色
                newVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            } else {
                //dark=false,为亮色
                newVis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(newVis);
        }
    }

    /**
     * Same lookup as getSvValue but for the category named "sv_draw".
     */
    public static String getSvDrawValue(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            List<CategoryItem.Category> categories = ConfigManager.getInstance().getCategories(appId);
            if (categories != null && !categories.isEmpty()) {
                for (CategoryItem.Category category : categories) {
                    if (category != null && "sv_draw".equalsIgnoreCase(category.name))  {
                        return category.value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * org.json removes the key when value is null, so this can delete as well as store.
     */
    public static void putObject(JSONObject jsonObject, String key, Object value) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                jsonObject.put(key, value);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "put double error: ", e);
        }
    }

    /**
     * dark = false restores light icons for a dark bar background.
     */
    public static void clearLightStatusBar(Activity activity) {
        final WeakReference<Activity> actWeakReference = new WeakReference<>(activity);
        activity = actWeakReference.get();
        setDarkStatusIcon(activity.getWindow(), false);
    }

    @SneakyThrows
    public static byte[] readBytesLimited(boolean gzip, int limit, InputStream is, int[] bytesOutput) {
        byte[] resp = null;
        if (limit <= 0) {
            limit = 5 * 1024 * 1024;
        }
        if (limit < 1 * 1024 * 1024) {
            limit = 1 * 1024 * 1024;
        }
        try {
            if (gzip) {
                is = new GZIPInputStream(is);
            }
            int readIndex = 0;
            int buffer = 8 * 1024;
            byte[] tcsStrBuilder = new byte[buffer];
            int readSum = 0;
            while (true) {
                try {
                    // Each read asks for 4 KiB, so the array doubles whenever fewer than 4 KiB are
                    // free: at index 4096 the 8 KiB array still fits one more read, and at 8192 it
                    // grows to 16 KiB. Existing bytes are copied over first.
                    if (readIndex + 4 * 1024 > tcsStrBuilder.length) {
                        byte[] oldData = tcsStrBuilder;
                        tcsStrBuilder = new byte[tcsStrBuilder.length * 2];
                        System.arraycopy(oldData, 0, tcsStrBuilder, 0, readIndex);
                    }
                    int readed = is.read(tcsStrBuilder, readIndex, 4 * 1024);
                    if (readed <= 0) {
                        break;
                    }
                    readIndex += readed;
                    readSum += readed;
                    // After the clamp above, limit is always positive, so this reduces to the
                    // byte-count check.
                    if (limit > 0 && readSum > limit) {
                        return null;
                    }
                } catch (EOFException e) {
                    // A gzip body cut short still yields what was decoded so far; plain streams,
                    // or gzip with nothing read yet, rethrow.
                    if (!gzip) {
                        throw e;
                    } else if (readSum > 0) {
                        break;
                    } else {
                        throw e;
                    }
                } catch (IOException e) {
                    String emsg = e.getMessage();
                    // A gzip trailer whose checksum or size does not match is tolerated once some
                    // data has been read; any other IOException is rethrown.
                    if (gzip && readSum > 0 && ("CRC mismatch".equals(emsg)
                            || "Size mismatch".equals(emsg))) {
                        break;
                    } else {
                        throw e;
                    }
                }
            }
            if (readSum > 0) {
                resp = tcsStrBuilder;
                bytesOutput[0] = readSum;
            }
            return resp;
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true when eventListener.isSupported() is true. Otherwise the lower-cased
     * manufacturer plus brand must contain one of two markers and the upper-cased model must equal
     * one exact string; both are needed, and a failure of either gives false.
     */
    public static boolean isSpecialDevice() {
        boolean isSpecial = eventListener.isSupported();
        if (!isSpecial) {
            String MANUFACTURER = Build.MANUFACTURER;
            String BRAND = Build.BRAND;
            String manuBrand = MANUFACTURER + BRAND;
            if (!TextUtils.isEmpty(manuBrand)) {
                manuBrand = manuBrand.toLowerCase();
                isSpecial = manuBrand.contains("360") || manuBrand.contains("qiku");
            }
            if (isSpecial && "1707-A01".equals(Build.MODEL.toUpperCase())) {
                isSpecial = true;
            } else {
                isSpecial = false;
            }
        }
        return isSpecial;
    }

    /**
     * The full set is the upload methods plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK, compared
     * case-sensitively.
     */
    public static boolean isNoBodyMethod(String method) {
        return isUploadMethod(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND")
                || method.equals("MKCOL") || method.equals("LOCK");
    }

    /**
     * Deletes depth-first, children before their directory, because a directory only deletes once
     * empty. Every failure is ignored, so parts of the tree may remain; an unreadable directory
     * (null listing) only gets the attempt on itself.
     */
    public static void deleteRecursively(File path) {
        if (path.exists()) {
            if (path.isFile()) {
                try {
                    path.delete();
                } catch (Throwable e) {
                }
            } else {
                File[] files = path.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        if (f.isDirectory()) {
                            deleteRecursively(f);
                        } else {
                            try {
                                f.delete();
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
                try {
                    path.delete();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * The trigger compares the in-memory size, row bytes times height, with maxBytes, but the loop
     * bounds the encoded size. The bitmap is encoded as PNG first, then re-encoded as JPEG at 90,
     * 80 and so on down to 0 until the bytes fit; at most ten JPEG passes run, and the last one is
     * kept even if still too large. The result is decoded into a new bitmap, whose in-memory size
     * can still exceed maxBytes.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxBytes) {

        if (bitmap != null) {
            int target = maxBytes;
            int size = bitmap.getRowBytes() * bitmap.getHeight();
            if (size >= target) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int  q  = 100;
                bitmap.compress(Bitmap.CompressFormat.PNG, q, bos);
                int options = 90;
                while (bos.toByteArray().length > target && options >= 0) { //循环判断压缩后图片是否大于目标大小,大于继续压缩
                    bos.reset();//重置baos即清空baos
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);//这里压缩options%，把压缩后的数据存放到baos中
                    options -= 10;
                }
                ByteArrayInputStream isBm = new ByteArrayInputStream(bos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
                bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
            }

        }
        return bitmap;
    }

    /**
     * Codes: 0 no usable active network, 1 Wi-Fi (type 1), 2 mobile of unknown generation or
     * another transport, 3 to 6 for 2G to 5G. The numbers in the switch are TelephonyManager
     * network-type constants; for example 13 (LTE) gives 5, which getNetworkType labels "4g", and
     * 20 (NR) gives 6. Any exception, such as a missing permission, gives 2.
     */
    public static int getNetworkTypeCode(Context context) {
        int code = 0;

        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                int type = info.getType();
                if (type == 0) {
                    switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            code = 3;
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            code = 4;
                            break;
                        case 13:
                        case 18:
                        case 19:
                            code = 5;
                            break;
                        case 20:
                            code = 6;
                            break;
                        case 0:
                        default:
                            // When the network type is unknown, subtype names of three 3G
                            // standards still give code 4; any other name gives the generic mobile
                            // code 2.
                            String subtypeName = info.getSubtypeName();
                            if (!TextUtils.isEmpty(subtypeName)) {
                                if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                    code = 4;
                                    return code;
                                }
                            }

                            code = 2;
                    }
                } else if (type != 1) {
                    code = 2;
                } else {
                    code = 1;
                }

                return code;
            }
        } catch (Throwable e) {
            return 2;
        }

        return code;
    }

    /**
     * Unlike putInt there is no null check on the object; a null object throws inside the try and
     * is logged, so the call still does nothing.
     */
    public static void putBoolean(JSONObject jsonObject, String key, boolean value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                jsonObject.put(key, value);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "put double error: ", e);
        }
    }

    /**
     * Default is false, so a stored false and a missing key look the same.
     */
    public static boolean getBoolean(JSONObject jsonObject, String key) {
        return getBooleanOrDefault(jsonObject, key, false);
    }

    public static long getLongOrDefault(JSONObject jsonObject, String key, long def) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optLong(key, def);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get long error: ", e);
        }
        return def;
    }

    /**
     * optString converts non-string values to their text form; a missing key gives def.
     */
    public static String getStringOrDefault(JSONObject jsonObject, String key, String def) {
        try {
            if (jsonObject != null && !TextUtils.isEmpty(key)) {
                return jsonObject.optString(key, def);
            }
        } catch (Throwable e) {
            Logger.e("JSON", "get string error: ", e);
        }
        return def;
    }

    /**
     * The first non-null context wins; later calls are ignored even with a different context.
     */
    public static void initAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * alphaValue 0 returns the color untouched, alpha included. Otherwise each channel is scaled
     * by 1 - alphaValue/255 with rounding and the result is forced opaque. Example: 0xFF808080
     * with alphaValue 51 gives factor 0.8, and 128 * 0.8 + 0.5 = 102.9, so 102 (0x66) and
     * 0xFF666666.
     */
    public static int applyAlpha(int color, int alphaValue) {
        if (alphaValue == 0) {
            return color;
        }
        final float alpha = 1 - (alphaValue / 255f);
        int a = 255;
        int r = ((color >> 16) & 0xFF);
        int g = ((color >> 8) & 0xFF);
        int b = ((color >> 0) & 0xFF);

        r = (int) (r * alpha + 0.5d);
        g = (int) (g * alpha + 0.5d);
        b = (int) (b * alpha + 0.5d);

        return a << 24 | r << 16 | g << 8 | b;
    }

    /**
     *
     * @param configType 1: Tnc_CONFIG
     */
    public static synchronized void putTncConfig(LocalLoadListener owner, int configType, String keyVal) {
        // Synchronized on the class, so concurrent calls run one at a time. The map is local to
        // this call and is neither returned nor stored; a null owner makes requireNonNull throw,
        // and the catch turns that into a silent return.
        try {
            Map<String, String> config = new LinkedHashMap<>();
            if (configType == 1) {
                Objects.requireNonNull(owner);
                config.put("tnc_config_214182", keyVal);
            }
            Objects.requireNonNull(owner);
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Forwards with an empty fourth message; for tag "A", method "m" and messages 1, 2, 3 the line
     * reads "A# m(), 1 2 3 " with a trailing space.
     */
    public static void logDebug(String tag, String method, Object msg1, Object msg2, Object msg3) {
        logDebugVerbose(tag, method, msg1, msg2, msg3, "");

    }

    /**
     * Output appears only once TncConfig.initialized is true; before that the call does nothing,
     * and the throwable is not printed either.
     */
    public static void logError(String tag, String method, Object msg1, Throwable e) {
        if (TncConfig.initialized) {
            Log.e("AD_TNC_", tag + " " + method + " " + msg1, e);
        }
    }

    /**
     * Despite the debug name, output goes to the error level under the fixed tag "AD_TNC_", and
     * only after TncConfig.initialized is true.
     */
    public static void logDebugVerbose(String tag, String method, Object msg1, Object msg2, Object msg3, Object msg4) {
        if (TncConfig.initialized) {
            Log.e("AD_TNC_", tag + "# " + method + "(), " + msg1 + " " + msg2 + " " + msg3 + " " + msg4);
        }
    }

}
