/*
 * No defaults, so callers must supply selected, position and a non-null items list.
 */
package app.model.records

import app.core.values.MediaItem

internal data class ItemGroup (
	var selected: Boolean,
	var position: Int,
	var items: List<MediaItem>
)
