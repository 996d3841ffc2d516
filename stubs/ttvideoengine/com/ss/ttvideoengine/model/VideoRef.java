// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// the play addresses of one video, read from its JSON description: each object under
// "video_list" gives a "main_url" (or "url") and an optional "definition".
package com.ss.ttvideoengine.model;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class VideoRef {
    private final Map<String, String> urls = new LinkedHashMap<>();
    private JSONObject json;

    public void extractFields(JSONObject json) {
        this.json = json;
        urls.clear();
        JSONObject list = json == null ? null : json.optJSONObject("video_list");
        if (list == null) {
            return;
        }
        for (Iterator<String> keys = list.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject video = list.optJSONObject(key);
            if (video == null) {
                continue;
            }
            String url = video.optString("main_url", video.optString("url", ""));
            if (url.startsWith("http") || url.startsWith("file:") || url.startsWith("/")) {
                urls.put(video.optString("definition", key), url);
            }
        }
    }

    /** The last (usually largest) address listed, or null when there is none. */
    public String bestUrl() {
        String best = null;
        for (String url : urls.values()) {
            best = url;
        }
        return best;
    }

    public String toJson() {
        return json == null ? "" : json.toString();
    }
}
