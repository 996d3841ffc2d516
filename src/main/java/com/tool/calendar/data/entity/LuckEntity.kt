package com.tool.calendar.data.entity

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

import java.io.Serializable

/**
 * 运势信息
 */
data class LuckEntity(
    @oO0oo0O("date") val date: String?, //日期
    @oO0oo0O("all") val all: String?, //综合运气
    @oO0oo0O("love") val love: String?, //爱情指数
    @oO0oo0O("summary") val summary: String?, //今日概述
    @oO0oo0O("number") val number: String?, //幸运数字
    @oO0oo0O("color") val color: String?, //幸运颜色
    @oO0oo0O("money") val money: String?, //财运指数
    @oO0oo0O("work") val work: String?, //工作运
    @oO0oo0O("name") val name: String?,//星座名称
    @oO0oo0O("health") val health: String?, //健康指数
    @oO0oo0O("QFriend") val QFriend: String?, //速配星座
    @oO0oo0O("rangTime") val rangTime: String? //时间范围
) : BaseEntity(), Serializable {

    fun hasDate() = date != null
}
