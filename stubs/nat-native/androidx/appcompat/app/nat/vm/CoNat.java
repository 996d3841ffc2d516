// Stands in for the JNI bridge to the native core library (channel data, online config, update
// and reward hooks; not in the first commit and cannot load on the JVM). Calls are only logged:
// no native state exists to update.
package androidx.appcompat.app.nat.vm;

import android.util.Log;

import java.util.HashMap;

public final class CoNat {
    private static final String TAG = "CoNat";

    private CoNat() {
    }

    public static void init() {
    }

    public static void setLogFlag(int flag) {
    }

    public static void nativeSetActive(int active) {
        Log.d(TAG, "active " + active);
    }

    public static void nativeInitNetMMC() {
    }

    public static void forceUpdateMMData() {
    }

    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }

    public static void showUpdate(HashMap<String, String> update) {
        Log.d(TAG, "update " + update);
    }

    public static void nativeRewardFunc(String message) {
        Log.d(TAG, "reward " + message);
    }

    public static void nativeJumpFunc(String message) {
        Log.d(TAG, "jump " + message);
    }
}
