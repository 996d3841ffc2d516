/*
 * Response with a JSONObject payload plus a final map from string keys to DynamicModel, empty at
 * construction.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.video.model.DynamicModel;

public class MapResponse extends BaseResponse<JSONObject> {
    public final Map<String, DynamicModel> itemMap = new HashMap<>();
}
