package app.util.hidden;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The one shared core behind the hidden-string classes (StringDecoder, Base64KeyDecoder, StringHelper and the rest).
 * It does not decode: the texts that the first commit hid as byte arrays are gone, so every call gets a stable token
 * made from its arguments instead, the key in decimal and, where the array is not empty, ':' and the bytes in hex
 * ("171", "179:89b3"). The same arguments always give the same token. The outlined helpers use the small routines
 * below to do their other work (append, log, set a view, build a map) for real on that token.
 */
public final class HiddenStrings {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HiddenStrings() {
    }

    /** The token for a byte array and a key: "key" or "key:hex". Nothing is decoded. */
    public static String token(byte[] bytes, int key) {
        StringBuilder out = new StringBuilder().append(key);
        if (bytes != null && bytes.length > 0) {
            out.append(':');
            for (byte b : bytes) {
                out.append(HEX[(b >> 4) & 15]).append(HEX[b & 15]);
            }
        }
        return out.toString();
    }

    /** The token for a byte array given without a key: key 0. */
    public static String token(byte[] bytes) {
        return token(bytes, 0);
    }

    /** The token for a hidden text given as a String (no key): its UTF-8 bytes under key 0. */
    public static String token(String hidden) {
        return token(hidden == null ? null : hidden.getBytes(StandardCharsets.UTF_8), 0);
    }

    /** Appends the parts in order to the first StringBuilder among them (or a new one) and returns that builder. */
    public static StringBuilder append(Object... parts) {
        StringBuilder target = null;
        for (Object part : parts) {
            if (part instanceof StringBuilder) {
                target = (StringBuilder) part;
                break;
            }
        }
        if (target == null) {
            target = new StringBuilder();
        }
        for (Object part : parts) {
            if (part != target && !isTarget(part)) {
                target.append(part);
            }
        }
        return target;
    }

    /** Views, windows, contexts and resources are what a helper works on, not text to append. */
    private static boolean isTarget(Object part) {
        return part instanceof View || part instanceof Window || part instanceof Context || part instanceof Resources;
    }

    /** Puts the value under the key into the map (when it is one) and returns the map. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object put(Object map, Object key, Object value) {
        if (map instanceof java.util.Map) {
            ((java.util.Map) map).put(key, value);
        }
        return map;
    }

    /** The index of a column of a Cursor, as Cursor.getColumnIndexOrThrow gives it (-1 for anything else). */
    public static int columnIndex(Object cursor, Object column) {
        if (cursor instanceof android.database.Cursor) {
            return ((android.database.Cursor) cursor).getColumnIndexOrThrow(String.valueOf(column));
        }
        return -1;
    }

    /** Logs the text under the tag (info level). */
    public static void log(Object tag, Object text) {
        Log.i(String.valueOf(tag), String.valueOf(text));
    }

    /** A map of the given key/value pairs, in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap map(Object... pairs) {
        HashMap map = new HashMap();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A Bundle holding the value's text under the key. */
    public static Bundle bundle(String key, Object value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value == null ? null : String.valueOf(value));
        return bundle;
    }

    /** The display metrics of a Resources, Context or View (the system's otherwise). */
    public static DisplayMetrics metrics(Object source) {
        if (source instanceof Resources) {
            return ((Resources) source).getDisplayMetrics();
        }
        if (source instanceof Context) {
            return ((Context) source).getResources().getDisplayMetrics();
        }
        if (source instanceof View) {
            return ((View) source).getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    /** The view a target stands for: a Window's decor view, or the View itself. */
    public static View view(Object target) {
        if (target instanceof Window) {
            return ((Window) target).getDecorView();
        }
        return target instanceof View ? (View) target : null;
    }

    /**
     * Applies a flag to a view: the visibility constants (VISIBLE, INVISIBLE, GONE) set its visibility, other values
     * its system UI flags. Returns the view.
     */
    @SuppressWarnings("deprecation")
    public static View applyFlag(Object target, int flag) {
        View v = view(target);
        if (v != null) {
            if (flag == View.VISIBLE || flag == View.INVISIBLE || flag == View.GONE) {
                v.setVisibility(flag);
            } else {
                v.setSystemUiVisibility(flag);
            }
        }
        return v;
    }

    /** A Window's decor view, or for a View the flag applied to it (see applyFlag). Returns the view. */
    public static View onView(Object target, int flag) {
        if (target instanceof Window) {
            return ((Window) target).getDecorView();
        }
        return applyFlag(target, flag);
    }

    /** A check's answer: a Boolean's value, otherwise whether the value is present. */
    public static boolean truth(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null;
    }

    /** The adapter of a RecyclerView target (null for anything else). */
    public static Object adapterOf(Object target) {
        if (target instanceof androidx.recyclerview.widget.RecyclerView) {
            return ((androidx.recyclerview.widget.RecyclerView) target).getAdapter();
        }
        return null;
    }

    /** Throws as Kotlin's checkNotNull would, with the token as the message. */
    public static <T> T checkNotNull(T value, String token) {
        if (value == null) {
            throw new NullPointerException(token);
        }
        return value;
    }
}
