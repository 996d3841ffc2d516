/*
 * Millisecond time stamp, set at creation and resettable to now.
 */
package app.model3

open class Timestamp(
    /**
     * 时间戳
     */
    var timeMillis: Long = System.currentTimeMillis()
) {

    open fun reset() {
        timeMillis = System.currentTimeMillis()
    }
}
