/*
 * Static wrappers that read and write typed values in one named MMKV store opened in multi-process
 * mode, so the app's other processes see the same keys.
 */
package app.image;

import com.tencent.mmkv.MMKV;

public final class KvStore {

    public static boolean enabled;

    /**
     * Every accessor goes through this lookup on each call instead of holding the store in a
     * field.
     */
    public static MMKV store() {
        return MMKV.mmkvWithID("vimedia", MMKV.MULTI_PROCESS_MODE);
    }

    public static void putBoolean2(String k, boolean v) {
        store().putBoolean(k, v);
    }

    /**
     * Each getter returns its defaultValue when the key is absent.
     */
    public static boolean getBoolean2(String k, boolean defaultValue) {
        return store().getBoolean(k, defaultValue);
    }

    public static void putInt2(String k, int v) {
        store().putInt(k, v);
    }

    public static int getInt2(String k, int defaultValue) {
        return store().getInt(k, defaultValue);
    }

    public static void putLong2(String k, long v) {
        store().putLong(k, v);
    }

    public static long getLong2(String k, long defaultValue) {
        return store().getLong(k, defaultValue);
    }

    public static void putString2(String k, String v) {
        store().putString(k, v);
    }

    public static String getString2(String k, String defaultValue) {
        return store().getString(k, defaultValue);
    }
}
