/*
 * Maps a float reading to a level and a bucket index, and supplies ranges.
 */
package app.settings.ui

interface ThresholdProvider {
    fun levelFor(v: Float): Int
    fun sizeFor(v: Float): Int
    val ranges: List<IntRange>
}
