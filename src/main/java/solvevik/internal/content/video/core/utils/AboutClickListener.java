package solvevik.internal.content.video.core.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/** Checks of the text a user types into the report screen. */
public final class AboutClickListener {
    /** A web address, as the platform tells one. */
    public static final Pattern LINK_PATTERN = Patterns.WEB_URL;

    private AboutClickListener() {
    }

    /** null, empty or only white space. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
