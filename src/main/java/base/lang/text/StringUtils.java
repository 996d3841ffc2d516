package base.lang.text;

/** Text helpers of the content views. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text followed by the gap (an empty text for null): a marquee draws one copy after another. */
    public static String pad(String text, String gap) {
        return (text == null ? "" : text) + gap;
    }
}
