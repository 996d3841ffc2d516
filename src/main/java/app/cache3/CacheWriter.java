/*
 * Turns a ConfigData into a timestamped CacheEntry and puts it as JSON into a SharedPreferences
 * editor. The function takes that editor as its one argument and uses the lazily built Gson that
 * PrefsCache holds.
 */
package app.cache3;

import app.StringTable;
import app.crypto.base64.StringDecoder;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import errorToastLayout.Unit;
import errorToastLayout.jvm.internal.Lambda;
import errorToastLayout.jvm.internal.Preconditions;
import errorToastLayout.jvm.functions.Function1;

public final class CacheWriter extends Lambda implements Function1 {

    public final ConfigData payload;

    public CacheWriter(ConfigData payload) {
        super(1);
        this.payload = payload;
    }

    @Override
    public Object invoke(Object param) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) param;

        Preconditions.checkNotNull(editor, ((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}));

        // The payload is serialized twice: once here, then again inside the entry, so the stored
        // value holds the payload JSON as an escaped string field.
        String jsonPayload = ((Gson) PrefsCache.gson.getValue()).toJson(payload);

        // Milliseconds since the epoch, taken when the entry is written.
        long currentTime = System.currentTimeMillis();

        Preconditions.requireNonNullAlias(
            jsonPayload,
            ((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}));

        CacheEntry cacheEntry = new CacheEntry(currentTime, jsonPayload);

        editor.putString(
                ((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}),
                ((Gson) PrefsCache.gson.getValue()).toJson(cacheEntry));

        // Nothing is saved yet; whoever passed in the editor must still call apply or commit.
        return Unit.owner;
    }
}
