/*
 * Option with a fixed label; priority (default 0) and enabled (default false) can change in place.
 */
package app.data.model

data class Option(var priority: Int = 0, val label : String,
	var enabled : Boolean = false)
