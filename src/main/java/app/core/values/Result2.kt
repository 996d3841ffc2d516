/*
 * Wraps a numeric code with an optional message and payload, and treats code zero as success.
 */
package app.core.values

data class Result2<T>(
    var code: Int,
    var message: String? = null,
    var payload: T? = null
) {

    companion object DEFAULTS {}

    val isSuccess: Boolean
        get() = code == 0

}
