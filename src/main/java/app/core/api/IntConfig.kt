/*
 * Declares the minimum and maximum width and height an implementation reports.
 */
package app.core.api

interface IntConfig {
    fun getMinWidth(): Int
    fun getMinHeight(): Int

    fun getMaxWidth(): Int
    fun getMaxHeight(): Int
}
