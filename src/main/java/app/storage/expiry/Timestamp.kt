/*
 * Holds a millisecond timestamp that is set at creation and reset to now by touch.
 */
package app.storage.expiry

open class Timestamp(@JvmField var timestamp: Long = System.currentTimeMillis()) {
    open fun touch() {
        timestamp = System.currentTimeMillis()
    }
}
