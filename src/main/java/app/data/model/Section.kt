/*
 * Section record bounded by start and end Articles, with read-only items and mutable subsections.
 */
package app.data.model

import app.data.entry.Article

data class Section(val index: Int, val count: Int, val startOffset: Article,
	val endOffset: Article, val heading: String, val items: List<SettingsSnapshot>,
	val subsections: MutableList<Option>)
