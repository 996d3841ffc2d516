/*
 * Login authorization fields, all starting as empty strings, which fillMap copies together with
 * the inherited retCode and reason into a string map under keys prefixed LoginAuthResult_.
 */
package app.wechat2;

import java.util.HashMap;

import app.wechat.AgentResult;

public class LoginAuthResult extends AgentResult {

    public String code = "";
    public String state = "";
    public String url = "";
    public String lang = "";

    public String country = "";

    @Override
    public void fillMap(HashMap<String, String> map) {
        // retCode is turned into text; the other values go in as they are, so a null reason
        // becomes a null map value.
        map.put("LoginAuthResult_retCode", String.valueOf(retCode));
        map.put("LoginAuthResult_reason", reason);
        map.put("LoginAuthResult_code", code);
        map.put("LoginAuthResult_state", state);
        map.put("LoginAuthResult_url", url);
        map.put("LoginAuthResult_lang", lang);
        map.put("LoginAuthResult_country", country);
    }
}
