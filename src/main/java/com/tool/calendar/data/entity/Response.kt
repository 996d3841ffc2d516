package com.tool.calendar.data.entity

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

import java.io.Serializable

/**
 * 数据返回体
 */
data class Response<T>(
    @oO0oo0O("code") val code: Int,
    @oO0oo0O("message") val message: String?,
    @oO0oo0O("data") val data: T?
) : Serializable{

    //是否返回成功
    val isSuccess get() = code == 200
    //是否有数据
    fun hasData() = data != null
}
