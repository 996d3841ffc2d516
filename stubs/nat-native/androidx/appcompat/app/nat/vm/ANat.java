// Stands in for the JNI bridge to the ad layer's native strategy engine (a native library that is
// not in the first commit and cannot load on the JVM). With no engine there is no ad
// configuration: no position exists or is open, nothing is ready or cached, loads answer -1, and
// the events handed in are only logged.
package androidx.appcompat.app.nat.vm;

import android.util.Log;

public final class ANat {
    private static final String TAG = "ANat";

    private ANat() {
    }

    public static void init() {
    }

    public static void setDebug(int debug) {
    }

    public static void forceUpdateADCfg() {
    }

    public static boolean isAdPositionExist(String positionName) {
        return false;
    }

    public static boolean isAdOpen(String positionName) {
        return false;
    }

    public static boolean isADReady(String positionName) {
        return false;
    }

    public static boolean isADLimit(String positionName) {
        return false;
    }

    public static boolean isAdBeOpenInLevel(String positionName, int level) {
        return false;
    }

    public static boolean isBannerVisible() {
        return false;
    }

    public static boolean nativeIsAwakenADSuitable() {
        return false;
    }

    public static String getADCache(String positionName, int width, int height, int x, int y, int flag) {
        return "";
    }

    public static String getStrategyName(String positionName) {
        return "";
    }

    public static String nativegetPositionType(String positionName) {
        return "";
    }

    public static int loadAD(String positionName) {
        return -1;
    }

    public static int loadAD3(String positionName, int width, int height) {
        return -1;
    }

    public static void loadAllAD() {
    }

    public static void closeAD(String positionName) {
    }

    public static void closeBanner(int delay) {
    }

    public static void openedBanner() {
    }

    public static void nativeEventChanged(String eventJson) {
        Log.d(TAG, "event " + eventJson);
    }

    public static void nativeLockStatusChange(int id, int status) {
        Log.d(TAG, "lock status " + id + " " + status);
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
        Log.d(TAG, "item status " + id + " " + status);
    }

    public static void nativeOnAdClicked(int id) {
        Log.d(TAG, "clicked " + id);
    }

    public static void nativeOpenResult(int id, int result) {
        Log.d(TAG, "open result " + id + " " + result);
    }

    public static void biddingEcpm(int id, int ecpm) {
        Log.d(TAG, "ecpm " + id + " " + ecpm);
    }
}
