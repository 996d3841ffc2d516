package app.feed.api.callback;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.video.model.AdInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a content feed answer: ret, msg, req_id and extra as every answer carries them, has_more
 * (absent counts as true) and the items of its data array, in the server's order.
 */
public final class FeedParser {
    private FeedParser() {
    }

    /** keepRaw keeps the data array itself too (as jsonArray), for a caller that stores the page. */
    public static ListResponse parseFeed(boolean keepRaw, JSONObject json) {
        ListResponse response = new ListResponse();
        response.parseJson(json);
        response.hasMore = json.optBoolean("has_more", true);
        JSONArray array = json.optJSONArray("data");
        if (keepRaw) {
            response.jsonArray = array;
        }
        ArrayList<AdInfo> items = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(FeedItemParser.parse(array.optJSONObject(i)));
            }
        }
        response.data = items;
        return response;
    }
}
