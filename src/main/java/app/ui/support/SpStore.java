package app.ui.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.files.ApplicationHolder;

/** One shared-preferences file of the app, opened by its name and mode. */
public final class SpStore {
    public final SharedPreferences preferences;

    private SpStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SpStore getInstance(String name, int mode) {
        Context context = ApplicationHolder.INSTANCE.getApplication();
        return new SpStore(context.getSharedPreferences(name, mode));
    }

    /** Drops every value of this file. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
