package com.cleanup.feature.model

/** One option of a sort menu: its key, its title and whether it is the chosen one. */
data class SortItem(val key: String, val title: String, var selected: Boolean = false)
