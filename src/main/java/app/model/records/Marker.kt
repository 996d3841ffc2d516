package app.model.records

internal data class Marker(
	val label: String,
	var active: Boolean,
	var provider: () -> Unit
)
