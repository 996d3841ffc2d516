/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package app.ui.callback

interface Callback2 {
    fun run()
}
