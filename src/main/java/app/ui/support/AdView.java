/*
 * Keeps one wrapper per preferences file name, each holding the SharedPreferences its constructor
 * opens from the app context. getInstance maps blank names to a default file, looks the name up in
 * the shared map and creates a missing entry under a class lock. clear2 empties the wrapped file.
 */
package app.ui.support;

import solvevik.utils.SolveVikUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class AdView {
    public static final Map<String, AdView> instances = new HashMap<>();
    public SharedPreferences prefs;

    /**
     * Needs SolveVikUtils.appContext to be set first, or this throws.
     */
    public AdView(String name, int mode) {
        final Context context = SolveVikUtils.appContext;
        prefs = context.getSharedPreferences(name, mode);
    }

    @Deprecated
    public static AdView getInstance(String name, int mode) {
        // Stays true for the empty string, because the loop never runs, and for names made only of
        // whitespace.
        boolean empty = true;
        for (int i = 0, length = name.length(); i < length; i++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                empty = false;
                break;
            }
        }

        // Blank names fall back to the default preferences file
        if (empty) {
            name = "SolveVikSp";
        }

        AdView value = instances.get(name);
        if (value == null) {
            synchronized (AdView.class) {
                // Checked again inside the lock so two racing callers get the same wrapper.
                value = instances.get(name);
                if (value == null) {
                    // The mode is used only here; a later call with another mode gets the cached
                    // wrapper.
                    instances.put(name, value = new AdView(name, mode));
                }
            }
        }
        return value;
    }

    public void clear2() {
        prefs.edit().clear().apply();
    }
}
