/*
 * Gson model for an OAuth token response merged with user profile fields. Each JSON key comes from
 * a private constant in the companion. Every property is mutable and has a default, so Kotlin
 * generates a no-argument constructor and an object can be built empty. It extends
 * WechatApiResult, so one object also carries errcode and errmsg.
 */
package app.wechat.auth.model

import com.google.gson.annotations.SerializedName as oO0OOoOo

data class WechatOAuthToken @JvmOverloads constructor(

  /**
   * access_token 接口调用凭证
   */
  @oO0OOoOo(FIELD_ACCESS_TOKEN) var accessToken: String? = "",

  /**
   * access_token 的有效期
   */
  @oO0OOoOo(FIELD_EXPIRES_IN) var expiresIn: Int? = 0,

  /**
   * 用户刷新 access_token
   */
  @oO0OOoOo(FIELD_REFRESH_TOKEN) var refreshToken: String? = "",

  /**
   * openid 授权用户唯一标识
   */
  @oO0OOoOo(FIELD_OPEN_ID) var openId: String? = "",

  /**
   * scope 用户授权的作用域
   */
  @oO0OOoOo(FIELD_SCOPE) var scope: String? = "",

  /**
   * unionid 用户统一标识
   */
  @oO0OOoOo(FIELD_UNION_ID) var unionId: String? = "",

  /**
   * 昵称
   */
  @oO0OOoOo(FIELD_NICK_NAME) var nickname: String? = "",

  /**
   * 性别
   */
  @oO0OOoOo(FIELD_SEX) var sex: Int? = WECHAT_CHAT_SEX_MALE,

  /**
   * 头像地址
   */
  @oO0OOoOo(FIELD_AVATAR_URL) var headImgUrl: String? = "",

  /**
   * 省份
   */
  @oO0OOoOo(FIELD_PROVINCE) var province: String? = "",

  /**
   * 城市
   */
  @oO0OOoOo(FIELD_CITY) var city: String? = "",

  /**
   * 国家
   */
  @oO0OOoOo(FIELD_COUNTRY) var country: String? = "",

  /**
   * 创建时间
   */
  @oO0OOoOo(FIELD_CREATED_TIME) var createdTime: Long = 0,

  /**
   * 更新时间
   */
  @oO0OOoOo(FIELD_UPDATE_TIME) var updateTime: Long = 0
) : WechatApiResult() {

  /**
   * Supplies the default for sex, so an object built without that value reads as male (1) rather
   * than 0.
   */
  companion object {
    /**
     * 微信聊天性别：男 1
     */
    const val WECHAT_CHAT_SEX_MALE = 1

    /**
     * These strings must match the JSON keys exactly, because Gson compares names
     * case-sensitively.
     */
    private const val FIELD_ACCESS_TOKEN = "access_token"
    private const val FIELD_EXPIRES_IN = "expires_in"
    private const val FIELD_REFRESH_TOKEN = "refresh_token"
    private const val FIELD_OPEN_ID = "openid"
    private const val FIELD_SCOPE = "scope"
    private const val FIELD_UNION_ID = "unionid"
    private const val FIELD_NICK_NAME = "nickname"
    private const val FIELD_SEX = "sex"
    private const val FIELD_AVATAR_URL = "headimgurl"
    private const val FIELD_PROVINCE = "province"
    private const val FIELD_CITY = "city"
    private const val FIELD_COUNTRY = "country"
    /**
     * These two keys are camelCase, unlike the snake_case and lowercase keys above, so the JSON
     * must use exactly this spelling.
     */
    private const val FIELD_CREATED_TIME = "createdTime"
    private const val FIELD_UPDATE_TIME = "updateTime"
  }
}
