package app.config.online

import app.json.annotation.JsonField

class ApiResponse<T> {
    @field:JsonField("status")
    var status: String = ""
        private set

    @field:JsonField("code")
    var code: Int = 0
        private set

    @field:JsonField("message")
    var message: String = ""
        private set

    @field:JsonField("data")
    var data: T? = null
        private set
}
