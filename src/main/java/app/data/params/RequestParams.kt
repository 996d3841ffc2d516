/*
 * Mutable request settings; only enabled is non-nullable, priority defaults to zero.
 */
package app.data.params

data class RequestParams(
    var label: String?,
    var priority: Int? = 0,
    var enabled: Boolean = false,
    var token: String? = null
)
