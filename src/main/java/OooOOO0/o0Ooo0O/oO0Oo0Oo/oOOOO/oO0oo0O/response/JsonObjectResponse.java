/*
 * Response envelope whose payload is typed as a raw JSONObject.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import org.json.JSONObject;

public class JsonObjectResponse extends BaseResponse<JSONObject> {

}
