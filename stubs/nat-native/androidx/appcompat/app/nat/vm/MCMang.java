// Stands in for the JNI bridge to the native core's key-value settings (not in the first commit and cannot
// load on the JVM). No native core runs, so no key has a value: each read gives "".
package androidx.appcompat.app.nat.vm;

public final class MCMang {
    private MCMang() {
    }

    public static String getValueForKey(String key) {
        return "";
    }
}
