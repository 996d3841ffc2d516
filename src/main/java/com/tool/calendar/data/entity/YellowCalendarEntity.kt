/*
 * Holds one day's almanac entry as Gson-mapped nullable strings and derives display pieces from
 * it: lists of suitable and unsuitable activities split from space-separated text, and the leading
 * character of the lunar date.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 黄历信息
 */
data class YellowCalendarEntity(

	@SerializedName("yi") val yi: String?,//宜

	@SerializedName("yinli") val yinli: String?,//阴历

	@SerializedName("wuxing") val wuxing: String?,//五行

	@SerializedName("jishen") val jishen: String?,//吉神

	@SerializedName("yangli") val yangli: String?,//阳历

	@SerializedName("baiji") val baiji: String?,//百忌

	@SerializedName("chongsha") val chongsha: String?,

	@SerializedName("xiongshen") val xiongshen: String?,//凶神

	@SerializedName("ji") val ji: String?//忌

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
		// A null or empty yi yields an empty list, and each call builds a new list; splitting on
		// single spaces leaves blank pieces where spaces repeat, which are dropped, so "a  b"
		// gives ["a", "b"].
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
		// Same splitting rules as getYiList, applied to ji.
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
			// Splitting on the empty delimiter gives an empty string first and then one string per
			// character, so index 1 is the first character; the empty check above keeps that index
			// in range.
			yinli!!.split("")[1]
		}
	}

	override fun toString(): String {
		return "YellowCalendarEntity(yi=" + yi + "" + yinli + ", wuxing=" + wuxing + ", jishen=" + jishen +
				", yangli=" + yangli + "" + baiji + ", chongsha=" + chongsha + ", xiongshen=" + xiongshen +
				"" + ji + ")"
	}
}
