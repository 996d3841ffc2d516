/*
 * Pairs a JSON string with a millisecond timestamp and parses that string into a new ConfigData
 * using a fresh Gson. Equality and hashing use both fields, so two entries with the same JSON but
 * different times are unequal.
 */
package app.cache3;

import app.StringTable;
import app.crypto.base64.StringDecoder;

import com.google.gson.Gson;

import errorToastLayout.jvm.internal.Preconditions;

public final class CacheEntry {

    /**
     * Converts the [json] string into a **new instance** of [ConfigData].
     */
    public final ConfigData parsePayload() {

        Gson gson = new Gson();

        // Gson returns null for empty JSON text, so result can be null here until the check below
        // runs.
        Object result = gson.fromJson(json, ConfigData.class);

        Preconditions.requireNonNullAlias(
                result,
                ((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}));

        return (ConfigData) result;
    }

    @Override
    public String toString() {

        StringDecoder table = (StringDecoder) StringTable.INSTANCE;

        return table.decode(new byte[]{}) +
            timestamp +
            table.decode(new byte[]{}) +
            json +
            table.decode(new byte[]{});
    }

    /**
     * timestamp can be changed but json cannot; both feed hashCode, so changing timestamp on an
     * entry held in a hash set would strand it.
     */
    public long timestamp;

    public final String json;

    public CacheEntry(long timestamp, String json) {
        Preconditions.checkNotNull(json, StringTable.decode(new byte[]{}));
        this.timestamp = timestamp;
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheEntry) {
                CacheEntry that = (CacheEntry) other;
                if (this.timestamp == that.timestamp && Preconditions.areEqual(this.json, that.json)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // With timestamp 0, Long.hashCode gives 0, so the hash is just json.hashCode(). The null
        // branch covers entries Gson builds without running the constructor check.
        return ((Long.hashCode(this.timestamp)) * 31) + (json != null ? json.hashCode() : 0);
    }
}
