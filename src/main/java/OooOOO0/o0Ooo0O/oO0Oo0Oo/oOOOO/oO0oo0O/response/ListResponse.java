/*
 * Response whose payload is a list of AdInfo, with a paging flag and the raw JSON array alongside.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.video.model.AdInfo;

public class ListResponse extends BaseResponse<List<AdInfo>> {
    /**
     * Starts true, so paging continues unless a parser clears it.
     */
    public boolean hasMore = true;
    public JSONArray jsonArray;

    public List<AdInfo> getItems() {
        List<AdInfo> items = data;
        // Returns a new empty list when data is null, so changes to it are not kept.
        return items == null ? new ArrayList<AdInfo>() : items;
    }
}
