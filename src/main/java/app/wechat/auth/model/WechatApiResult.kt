/*
 * Base for API response models: Gson reads the JSON keys errcode and errmsg into these fields,
 * which default to 0 and an empty string.
 */
package app.wechat.auth.model

import com.google.gson.annotations.SerializedName as oO0OOoOo

open class WechatApiResult @JvmOverloads constructor(

  @oO0OOoOo(FIELD_ERR_CODE) private val errcode: Int? = 0,
  @oO0OOoOo(FIELD_ERR_MSG) private val errMsg: String = ""
) {

  companion object {
    private const val FIELD_ERR_CODE = "errcode"
    private const val FIELD_ERR_MSG = "errmsg"
  }

}
