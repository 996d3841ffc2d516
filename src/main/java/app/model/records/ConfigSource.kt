/*
 * Seven mutable string settings, each defaulted, so ConfigSource() needs no arguments.
 */
package app.model.records

internal data class ConfigSource(
	var endpoint: String = "",
	var key: String = "",
	var token: String = "",
	var region: String = "",
	var mode: String = "",
	var path: String = "",
	var version: String = ""
)
