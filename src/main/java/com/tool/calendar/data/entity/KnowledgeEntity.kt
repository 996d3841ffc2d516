package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 知识提示信息
 */
data class KnowledgeEntity(
    @SerializedName("tips") val tips: List<String>?
) : BaseEntity(), Serializable
