/*
 * Response typed as SettingConfig, with the raw JSON data kept alongside.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import app.video.model.SettingConfig;

import org.json.JSONObject;

public class ObjectDataResponse extends BaseResponse<SettingConfig> {
    public JSONObject jsonData;
}
