package runtime.jvm.internal;

/** Helpers that compiled Kotlin code calls. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The text of self followed by the text of other ("null" for either when missing). */
    public static String stringPlus(String self, Object other) {
        return self + other;
    }
}
