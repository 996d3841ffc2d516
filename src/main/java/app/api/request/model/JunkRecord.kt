/*
 * Response record with code, message, data and time, each with a default.
 */
package app.api.request.model

data class JunkRecord (
    val code:Int = 0,
    val message:String? = null,
    val data:String? = null,
    val time:Long = 0L
)
