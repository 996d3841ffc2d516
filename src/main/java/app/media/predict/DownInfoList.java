/*
 * Turns a JSON object's downinfo array into downInfoList, adding one new DownInfo per array
 * element in array order.
 */
package app.media.predict;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownInfoList {
    /**
     * Null until parse meets a non-empty downinfo array; each such call replaces it with a fresh
     * list.
     */
    public ArrayList<DownInfo> downInfoList;

    public void parse(JSONObject jo) throws Throwable {
        // Null input returns at once and leaves any earlier list in place.
        if (jo == null)
        {
            return;
        }
        jo.optString("stream_id");

        JSONArray downinfo = jo.optJSONArray("downinfo");
        // A missing or empty array skips allocation, so the previous list, or null, remains.
        if (downinfo != null && downinfo.length() > 0) {
            downInfoList = new ArrayList<>();
            for (int i = 0; i < downinfo.length(); i++) {
                try {
                    // getJSONObject throws if element i is not an object; the catch rethrows, so
                    // parsing stops and the partly filled list stays assigned.
                    JSONObject itemObject = downinfo.getJSONObject(i);
                    DownInfo downInfo = new DownInfo();
                    if(itemObject != null) {
                        itemObject.optInt("trackType");
                        itemObject.optLong("size");
                        itemObject.optLong("costTime");
                        itemObject.optLong("timestamp");
                        itemObject.optString("loadType");
                        itemObject.optString("host");
                    }
                    // One entry per element, so on success the list size equals the array length,
                    // e.g. three elements give three entries.
                    downInfoList.add(downInfo);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
    }
}
