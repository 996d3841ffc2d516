/*
 * Flattens the auth-request result, the token result and the parent's fields into one map. The
 * parent writes after both parts, so its entries win on duplicate keys, and loginType is always
 * "0".
 */
package app.wechat2;

import app.wechat.AgentResult;

import java.util.HashMap;

/**
 * 认证的返回结果
 *
 */
public class LoginResult extends AgentResult
{
	public LoginAuthResult authRequest = new LoginAuthResult();
	public AccessTokenResult tokenInfo = new AccessTokenResult();

	@Override
	public void fillMap(HashMap<String, String> map)
	{
		authRequest.fillMap(map);
		tokenInfo.fillMap(map);
		
		super.fillMap(map);
		
		map.put("loginType", String.valueOf(0));
	}
	
}
