/*
 * Carries an ad error, made of its own code and description plus the ad platform's code and
 * message, along with fields that identify the ad, and turns them into a JSON string.
 */
package ad.manager.loader;

import org.json.JSONException;
import org.json.JSONObject;

public class AdErrorInfo {
    public int id;
    public String sid;

    public String platform;
    public String type;

    public String code;
    public String desc;
    public String platformCode;
    public String platformMsg;

    /**
     * Sets only the four error fields; id, sid, platform and type stay 0 or null until they are
     * assigned directly.
     */
    public AdErrorInfo(String code, String desc, String platformCode, String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMSG;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // Fields that are still null are left out of the JSON, because putting a null value
            // removes the key.
            json.put("id", id);
            json.put("sid", sid);
            json.put("platform", platform);
            json.put("type", type);
            json.put("code", code);
            json.put("desc", desc);
            json.put("platformCode", platformCode);
            json.put("platformMSG", platformMsg);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty string when building the JSON fails.
        return "";
    }
}
