/*
 * Holds WeChat OAuth token data and user profile fields, which Gson fills from JSON by their
 * serialized names. It sits on top of the error code and message that ApiResponse keeps private.
 * Every property is mutable and nullable except the two Long timestamps, and defaults are empty
 * strings, zero, or 1 for sex. equals and hashCode use the same fourteen properties and ignore the
 * inherited error fields, so two objects that differ only in error code compare equal. toString
 * interleaves decoded pieces with the property values.
 */
package oauth.wechat.model

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import com.google.gson.annotations.SerializedName
import app.text.Strings

/**
 * <p>微信的用户信息</p>
 *
 */
class WechatUserInfo
/**
 * 构造器
 */
(
    @SerializedName("access_token")
    var accessToken: String? = "",

    @SerializedName("expires_in")
    var expiresIn: Int? = 0,

    @SerializedName("refresh_token")
    var refreshToken: String? = "",

    @SerializedName("openid")
    var openId: String? = "",

    @SerializedName("scope")
    var scope: String? = "",

    @SerializedName("unionid")
    var unionId: String? = "",

    @SerializedName("nickname")
    var nickname: String? = "", //用户昵称

    @SerializedName("sex")
    var sex: Int? = 1, //用户的性别

    @SerializedName("headimgurl")
    var headImgUrl: String? = "", //用户头像

    @SerializedName("province")
    var province: String? = "", //用户个人资料填写的省份

    @SerializedName("city")
    var city: String? = "", //普通用户个人资料填写的城市

    @SerializedName("country")
    var country: String? = "", //国家

    @SerializedName("createdTime")
    var createdTime: Long = 0, // 创建时间

    @SerializedName("updateTime")
    var updateTime: Long = 0 // 更新时间
) : ApiResponse() {

    // A check on identity runs first. Null or any object that is not a WechatUserInfo is unequal,
    // but a subclass instance can still match because the check uses is.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WechatUserInfo) return false

        // Nullable properties are compared with ==, so null equals null but never equals an empty
        // string or zero.
        return this.accessToken == other.accessToken &&
                this.expiresIn == other.expiresIn &&
                this.refreshToken == other.refreshToken &&
                this.openId == other.openId &&
                this.scope == other.scope &&
                this.unionId == other.unionId &&
                this.nickname == other.nickname &&
                this.sex == other.sex &&
                this.headImgUrl == other.headImgUrl &&
                this.province == other.province &&
                this.city == other.city &&
                this.country == other.country &&
                this.createdTime == other.createdTime &&
                this.updateTime == other.updateTime
    }

    // Each property is folded in with the multiplier 31, using Kotlin's null-safe hashCode, which
    // yields 0 for null, and Int overflow wraps silently. With all defaults, every empty string
    // and zero adds 0 and sex adds 1, which is then multiplied by 31 six times, giving 887503681.
    override fun hashCode(): Int {
        var h = accessToken.hashCode() * 31
        h += expiresIn.hashCode()
        h *= 31
        h += refreshToken.hashCode()
        h *= 31
        h += openId.hashCode()
        h *= 31
        h += scope.hashCode()
        h *= 31
        h += unionId.hashCode()
        h *= 31
        h += nickname.hashCode()
        h *= 31
        h += sex.hashCode()
        h *= 31
        h += headImgUrl.hashCode()
        h *= 31
        h += province.hashCode()
        h *= 31
        h += city.hashCode()
        h *= 31
        h += country.hashCode()
        h *= 31
        h += createdTime.hashCode()
        h *= 31
        h += updateTime.hashCode()
        return h
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()

        // Each property value is appended after a piece produced by Base64KeyDecoder.decryptBase64
        // or Strings.decode from the given arguments, in constructor order.
        sb.append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 223))
            .append(this.accessToken)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 245))
            .append(this.expiresIn)
            .append(Strings.decode(byteArrayOf(), 46))
            .append(this.refreshToken)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 199))
            .append(this.openId)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 45))
            .append(this.scope)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 137))
            .append(this.unionId)
            .append(Strings.decode(byteArrayOf(), 204))
            .append(this.nickname)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 85))
            .append(this.sex)
            .append(Strings.decode(byteArrayOf(), 202))
            .append(this.headImgUrl)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 135))
            .append(this.province)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 245))
            .append(this.city)
            .append(Strings.decode(byteArrayOf(), 80))
            .append(this.country)
            .append(Strings.decode(byteArrayOf(), 229))
            .append(this.createdTime)
            .append(Strings.decode(byteArrayOf(), 172))
            .append(this.updateTime)
        // The finished builder is passed to StringHelper.appendDecoded, and its return value
        // becomes the result, so the final text depends on that helper.
        return StringHelper.appendDecoded(byteArrayOf(-5), 210, sb)
    }

}
