package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import sdk.content.core.internal.api.model.ObjectData;

import org.json.JSONObject;

/**
 * jsonData is never filled by the inherited parseJson.
 */
public class ObjectDataResponse extends BaseResponse<ObjectData> {
    public JSONObject jsonData;
}
