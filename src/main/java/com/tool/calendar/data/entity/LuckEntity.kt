/*
 * Holds one horoscope reading as Gson-mapped nullable strings, numeric-looking indices and the
 * lucky number included, so values arrive as text and any absent JSON key leaves its property
 * null.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 运势信息
 */
data class LuckEntity(
    @SerializedName("date") val date: String?, //日期
    @SerializedName("all") val all: String?, //综合运气
    @SerializedName("love") val love: String?, //爱情指数
    @SerializedName("summary") val summary: String?, //今日概述
    @SerializedName("number") val number: String?, //幸运数字
    @SerializedName("color") val color: String?, //幸运颜色
    @SerializedName("money") val money: String?, //财运指数
    @SerializedName("work") val work: String?, //工作运
    @SerializedName("name") val name: String?,//星座名称
    @SerializedName("health") val health: String?, //健康指数
    @SerializedName("QFriend") val QFriend: String?, //速配星座
    @SerializedName("rangTime") val rangTime: String? //时间范围
) : BaseEntity(), Serializable {

    /**
     * True whenever the date key was present, even when its value is an empty string.
     */
    fun hasDate() = date != null
}
