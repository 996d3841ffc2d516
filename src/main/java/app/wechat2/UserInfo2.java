/*
 * Holds a WeChat user profile and writes it into a string map. The parent's entries are written
 * first, so the profile keys override any parent key with the same name.
 */
package app.wechat2;

import app.wechat.AgentResult;

import java.util.HashMap;

// 获取微信用户信息返回结果
public class UserInfo2 extends AgentResult {
	@Override
	public void fillMap(HashMap<String, String> map) {
		super.fillMap(map);
		map.put("openid", openId);
		map.put("nickname", nickname);
		map.put("province", province);
		map.put("city", city);
		map.put("country", country);
		map.put("headimgUrl", headImgUrl);
		map.put("unionid", unionId);

		// sex is stored as its decimal text, for example 1 becomes "1".
		map.put("sex", String.valueOf(sex));
		map.put("accesstoken", accessToken);
	}

	public String openId;
	public String nickname;
	public String province;
	public String city;
	public String country;
	public String headImgUrl;
	public int sex;

	public String unionId;
	public String accessToken;
}
