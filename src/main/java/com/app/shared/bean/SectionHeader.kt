package com.app.shared.bean

/** A titled section header in a MultiType list (the mine page's list puts one before its fixed entries). */
data class SectionHeader(val title: String)
