/*
 * Holds the lazily created SharedPreferences and Gson shared by this package, and reads back the
 * single cached entry stored under one key.
 */
package app.cache3;

import app.StringTable;
import app.feed.api.callback.AdLogger;
import app.crypto.base64.StringDecoder;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import errorToastLayout.Continuation;

public final class PrefsCache {

    public static final PrefsCache INSTANCE = new PrefsCache();

    public static final Continuation prefs = AdLogger.lazy(PrefsFactory.INSTANCE);

    public static final Continuation gson = AdLogger.lazy(GsonFactory.INSTANCE);

    /**
     * Reads the stored cache entry, or null if none is stored.
     */
    public final CacheEntry loadEntry() {
        // A missing key returns the default empty string.
        String jsonString = ((SharedPreferences) prefs.getValue()).getString(
                ((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}),
                "");

        // A null value and an empty string both count as no entry, so an absent key returns null
        // without calling Gson.
        boolean isNullOrEmpty = jsonString == null || jsonString.length() == 0;

        if (!isNullOrEmpty) {
            return (CacheEntry) ((Gson) gson.getValue()).fromJson(jsonString, CacheEntry.class);
        }

        return null;
    }
}
