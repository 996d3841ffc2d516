package lib.check.util;

/** Checks of compiled Kotlin code: a value that must be there throws with its name when it is missing. */
public final class AdLogUtil {
    private AdLogUtil() {
    }

    public static void requireNonNullAlias(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkValid(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
