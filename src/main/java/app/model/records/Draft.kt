/*
 * Every field is defaulted; entries starts null, not an empty list.
 */
package app.model.records

import app.core.values.MediaItem

internal data class Draft (
	var enabled: Boolean = true,
	var title: String = "",
	var timestamp: Long = 0,
	var entries: List<MediaItem>? = null	
)
