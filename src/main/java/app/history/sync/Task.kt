/*
 * Declares a single-method task whose run returns a Boolean, plus a mutable holder.
 */
package app.history.sync

fun interface Task {
    fun run(): Boolean

    class Holder(var value: Any) {
        val `object`: Any get() = value
    }
}
