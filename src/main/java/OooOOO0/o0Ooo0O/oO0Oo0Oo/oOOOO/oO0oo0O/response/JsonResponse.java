/*
 * Another response envelope whose payload is typed as a JSONObject.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import org.json.JSONObject;

public class JsonResponse extends BaseResponse<JSONObject> {

}
