package app.wall.model

import app.json.JsonField

data class ApiResponse<T>(
    @field:JsonField("code")
    val code: Int,
    @field:JsonField("message")
    val message: String?,
    @field:JsonField("data")
    val data: T?,
)
