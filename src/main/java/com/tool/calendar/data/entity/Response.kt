package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 数据返回体
 */
data class Response<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
) : Serializable{

    //是否返回成功
    val isSuccess get() = code == 200
    //是否有数据
    fun hasData() = data != null
}
