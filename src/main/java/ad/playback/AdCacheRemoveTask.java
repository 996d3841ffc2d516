/*
 * Removes one ad item from a cache kept in shared preferences as a Base64-encoded JSON array under
 * the key "data". run() decodes the array and finds the first entry whose parsed id equals the
 * target's id. It then writes back the array without that entry, or calls the holder's clear() if
 * nothing would remain. Any exception is swallowed, so the task never throws to its caller.
 */
package ad.playback;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.content.core.module.ad.model.AdItem;
import feed.response.FeedRequests;
import sdk.content.core.module.ad.task.BaseTask;
import sdk.util.common.json.JsonUtils;

/**
 * Removes the cached entry matching the target item; clears the cache when nothing is left.
 */
public class AdCacheRemoveTask extends BaseTask {

    public final AdCacheStore cacheHolder;
    public final AdItem target;

    public AdCacheRemoveTask(AdCacheStore cacheHolder, AdItem target) {
        this.cacheHolder = cacheHolder;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            String data = cacheHolder.store.sharedPreferences.getString("data", null);
            String json = new String(Base64.decode(data, Base64.DEFAULT));
            JSONArray items = JsonUtils.parseArray(json);
            int size = items == null ? 0 : items.length();
            int targetIndex = -1;
            // Entries that fail to parse are skipped rather than stopping the search, and the loop
            // stops at the first match, so only one duplicate is removed.
            for (int i = 0; i < size; i++) {
                try {
                    JSONObject itemJson = items.optJSONObject(i);
                    AdItem candidate = FeedRequests.parseFeedItem(itemJson);
                    if (candidate.id == target.id) {
                        targetIndex = i;
                        break;
                    }
                } catch (Throwable ignore) {
                }
            }
            // When nothing matches, the stored value is left untouched.
            if (targetIndex > -1) {
                // For example, with three items and a match at index 1, the copy gets items 0 and
                // 2.
                JSONArray copy = new JSONArray();
                if (targetIndex >= 0 && targetIndex < items.length()) {
                    for (int i = 0; i < targetIndex; i++) {
                        try {
                            // An entry that is not a JSON object is dropped from the copy as well.
                            copy.put(items.getJSONObject(i));
                        } catch (JSONException e) {
                        }
                    }
                    for (int i = targetIndex + 1; i < items.length(); i++) {
                        try {
                            copy.put(items.getJSONObject(i));
                        } catch (JSONException e) {
                        }
                    }
                }
                items = copy;
                String newJson = items.toString();
                // Removing the last item clears the cache instead of storing an empty array.
                if (items.length() == 0 || TextUtils.isEmpty(newJson)) {
                    cacheHolder.clear();
                } else {
                    String newData = Base64.encodeToString(newJson.getBytes(), Base64.DEFAULT);
                    // apply() commits in memory at once and writes to disk in the background.
                    cacheHolder.store.sharedPreferences.edit().putString("data", newData).apply();
                }
            }
        } catch (Throwable ignore) {

        }
    }
}
