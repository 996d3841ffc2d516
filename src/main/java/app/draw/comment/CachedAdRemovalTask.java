/*
 * Edits the Base64-encoded JSON array that AdCacheManager keeps under the "data" preference key.
 * run decodes and parses the array, then uses FeedItemParser to find the first entry whose
 * timestamp equals the target's. It copies every other entry into a new array, then either
 * re-encodes and stores it or calls host.clearCache().
 */
package app.draw.comment;

import android.text.TextUtils;
import android.util.Base64;

import app.feed.api.callback.FeedItemParser;
import app.threadpool.PriorityTask;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

import org.json.JSONArray;
import org.json.JSONException;

// Removes the cached entry with the target's timestamp; clears the cache when nothing is left.
public class CachedAdRemovalTask extends PriorityTask {
    public final AdCacheManager host;
    public final AdInfo target;

    public CachedAdRemovalTask(AdCacheManager host, AdInfo itemInfo) {
        this.host = host;
        this.target = itemInfo;
    }

    @Override
    public void run() {
        try {
            // A missing key gives null, which the decode rejects; the outer catch then ends the
            // task with the store unchanged.
            String encoded = host.spStore.preferences.getString("data", null);
            String decoded = new String(Base64.decode(encoded, Base64.DEFAULT));
            JSONArray jsonArray = new JSONArray(decoded);
            int matchIndex = -1;
            int count = jsonArray == null ? 0 : jsonArray.length();
            for (int i = 0; i < count; i++) {
                try {
                    // An entry that fails to parse is passed over in the search.
                    AdInfo parsed = FeedItemParser.parse(jsonArray.optJSONObject(i));
                    // Only the first match is removed; for [A, B, C] with B matching, matchIndex
                    // is 1 and the rewrite holds [A, C].
                    if (parsed.timestamp == target.timestamp) {
                        matchIndex = i;
                        break;
                    }
                } catch (Throwable ignored) {
                }
            }
            // With no match the stored string is left as it was.
            if (matchIndex <= -1) {
            } else {
                JSONArray remaining = new JSONArray();
                if (matchIndex >= 0 && matchIndex < jsonArray.length()) {
                    for (int i = 0; i < matchIndex; i++) {
                        try {
                            // An entry that is not a JSON object throws here and is left out of
                            // the rewrite.
                            remaining.put(jsonArray.getJSONObject(i));
                        } catch (JSONException e) {
                        }
                    }
                    for (int i = matchIndex + 1; i < jsonArray.length(); i++) {
                        try {
                            remaining.put(jsonArray.getJSONObject(i));
                        } catch (JSONException e) {
                        }
                    }
                    jsonArray = remaining;
                }
                String content = jsonArray.toString();
                // Removing the only entry gives an empty array, so the cache is cleared instead of
                // storing an empty list.
                if (jsonArray.length() == 0 || TextUtils.isEmpty(content)) {
                    host.clearCache();
                } else {
                    // apply() writes the preference asynchronously.
                    host.spStore.preferences.edit().putString(
                        "data",
                        Base64.encodeToString(content.getBytes(), Base64.DEFAULT)
                    ).apply();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
