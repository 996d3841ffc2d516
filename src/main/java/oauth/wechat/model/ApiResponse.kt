package oauth.wechat.model

import app.serial.json.annotation.JsonField

open class ApiResponse
constructor(
    @JsonField("errcode") private val errorCode: Int? = 0,
    @JsonField("errmsg") private val errorMsg: String? = ""
)
