package com.tool.calendar.data.entity

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

import java.io.Serializable

/**
 * 黄历信息
 */
data class YellowCalendarEntity(

	@oO0oo0O("yi") val yi: String?,//宜

	@oO0oo0O("yinli") val yinli: String?,//阴历

	@oO0oo0O("wuxing") val wuxing: String?,//五行

	@oO0oo0O("jishen") val jishen: String?,//吉神

	@oO0oo0O("yangli") val yangli: String?,//阳历

	@oO0oo0O("baiji") val baiji: String?,//百忌

	@oO0oo0O("chongsha") val chongsha: String?,

	@oO0oo0O("xiongshen") val xiongshen: String?,//凶神

	@oO0oo0O("ji") val ji: String?//忌

) : BaseEntity(), Serializable {

	/**
	 * 是否有宜或阴历
	 */
	fun hasYiOrYinli() = yi != null || yinli != null

	/**
	 * 宜列表
	 */
	fun getYiList() : List<String>{
		val list = mutableListOf<String>()
		if(!yi.isNullOrEmpty()){
			yi?.split(" ")?.forEach {
				if(it.isNotEmpty()){
					list.add(it)
				}
			}
		}
		return list
	}
	/**
	 * 忌列表
	 */
	fun getJiList() : List<String>{
		val list = mutableListOf<String>()
		if(!ji.isNullOrEmpty()){
			ji?.split(" ")?.forEach {
				if(it.isNotEmpty()){
					list.add(it)
				}
			}
		}
		return list
	}

	/**
	 * 获取阴历片断
	 */
	fun getYinliPart(): String {
		return if(yinli.isNullOrEmpty()){
			""
		}else{
			yinli!!.split("")[1]
		}
	}

	override fun toString(): String {
		return "YellowCalendarEntity(yi=" + yi + "" + yinli + ", wuxing=" + wuxing + ", jishen=" + jishen +
				", yangli=" + yangli + "" + baiji + ", chongsha=" + chongsha + ", xiongshen=" + xiongshen +
				"" + ji + ")"
	}
}
