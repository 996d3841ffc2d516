/*
 * label is fixed; active and the provider callback can be replaced later.
 */
package app.model.records

data class Marker(
	val label: String,
	var active: Boolean,
	var provider: () -> Unit
)
