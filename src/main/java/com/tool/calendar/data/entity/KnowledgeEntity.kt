package com.tool.calendar.data.entity

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

import java.io.Serializable

/**
 * 知识提示信息
 */
data class KnowledgeEntity(
    @oO0oo0O("tips") val tips: List<String>?
) : BaseEntity(), Serializable
