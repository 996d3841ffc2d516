/*
 * Holds one group of feed items with a paging cursor and a total count; hasItems is false when the
 * list is null or empty.
 */
package app.draw.comment;

import app.video.model.AdInfo;

import java.util.List;
import java.util.Map;

public class FeedGroup {
    public String id;
    public int type;
    public String title;
    public String cursor;
    public int totalCount;
    public List<AdInfo> items;

    public Map<String, Object> extras;

    public String url;

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
