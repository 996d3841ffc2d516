/*
 * Base Gson model holding the error code and message shared by responses.
 */
package oauth.wechat.model

import com.google.gson.annotations.SerializedName

open class ApiResponse
constructor(
    @SerializedName("errcode") private val errorCode: Int? = 0,
    @SerializedName("errmsg") private val errorMsg: String? = ""
)
