/*
 * Turns the JSON body of a WeChat OAuth access-token response into public fields and flattens them
 * into a string map. parseFrom decides the outcome: a body containing "access_token" sets ERR_OK
 * and fills the token fields, while any other body copies errcode and errmsg and sets ERR_JSON.
 * fillMap writes the inherited retCode and reason plus these fields under keys prefixed
 * LoginAccessTokenResult_, so it reflects whatever parseFrom last set.
 */
package app.wechat2;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.wechat.AgentResult;

public class AccessTokenResult extends AgentResult {

	// 结果码
	public ErrorCode resultCode = ErrorCode.ERR_OTHER;

	// 成功时获取access_token的时间
	public long loginTimeMillis = 0;
	
	public String accessToken;
	public int    expiresIn;
	public String refreshToken;
	public String openid;
	public String scope;
	public String unionId;
	
	// 失败情况下的错误码
	public int   errCode;
	public String errMsg;

	@Override
	public void fillMap(HashMap<String, String> map)
	{
		map.put("LoginAccessTokenResult_retCode",       String.valueOf(retCode));
		map.put("LoginAccessTokenResult_reason",        reason);

		// String.valueOf on the enum gives its name, for example "ERR_OK"; string fields that are
		// still null are stored as null values.
		map.put("LoginAccessTokenResult_localRetCode",  String.valueOf(resultCode));
		map.put("LoginAccessTokenResult_loginTimeMillis",String.valueOf(loginTimeMillis));
		map.put("LoginAccessTokenResult_accessToken",   accessToken);
		map.put("LoginAccessTokenResult_expiresIn",     String.valueOf(expiresIn));
		map.put("LoginAccessTokenResult_errCode",       String.valueOf(errCode));
		map.put("LoginAccessTokenResult_errMsg",        errMsg);
		map.put("LoginAccessTokenResult_refreshToken",  refreshToken);
		map.put("LoginAccessTokenResult_openid",        openid);
		map.put("LoginAccessTokenResult_scope",         scope);
		map.put("LoginAccessTokenResult_unionid",       unionId);
	}
	
	public void parseFrom(String content)
	{
		if(content.length() <= 0) {
			resultCode = ErrorCode.ERR_JSON;
			Log.e("WeChatGetAccessToken", "parseFrom fail, content is null");
			return;
		}
		
		try {
			JSONObject json = new JSONObject(content);
			if (json.has("access_token")) {
				// 返回的json里面有access_token，那么就是成功了
				resultCode = ErrorCode.ERR_OK;
				loginTimeMillis = System.currentTimeMillis();
				accessToken = json.getString("access_token");
				expiresIn   = json.getInt("expires_in");
				refreshToken= json.getString("refresh_token");
				openid      = json.getString("openid");
				scope       = json.getString("scope");
				// The unionid key may be absent. Its JSONException is caught here, so the result
				// stays ERR_OK with unionId left null.
				try {
					unionId = json.getString("unionid");
				} catch (JSONException e){
					e.printStackTrace();
				}
			} else {
				// 失败，将微信返回的错误填写进对应字段
				errCode     = json.getInt("errcode");
				errMsg      = json.getString("errmsg");
				resultCode  = ErrorCode.ERR_JSON;
			}
		}
		catch(Exception e)
		{
			// Bad JSON or a missing required key ends here as ERR_JSON, even after ERR_OK was set
			// above. Fields assigned before the throw keep their values.
			resultCode = ErrorCode.ERR_JSON;
		}
	}
	

	public enum ErrorCode {
		/**
		 * 成功
		 */
		ERR_OK,

		ERR_HTTP,

		/**
		 * 异常
		 */
		ERR_JSON, ERR_OTHER,

	}
}
