/*
 * Mutable holder for a junk entry's size, label and path.
 */
package app.api.request.model

class JunkInfo {
    var size: Int = 0
    var label: String? = null
    var path: String? = null


    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
