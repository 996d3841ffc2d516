package app.ui.support;

/**
 * The sign at the end of a native data payload (NativeData writes it, NativeDataParser reads it
 * back and compares it with the item's short hash). Both apply encodeText, so it is its own
 * inverse: the characters in reverse order. The first commit does not show the transform; this
 * one is ours.
 */
public final class AboutClickListener {
    private AboutClickListener() {
    }

    public static String encodeText(String text) {
        return text == null ? null : new StringBuilder(text).reverse().toString();
    }
}
