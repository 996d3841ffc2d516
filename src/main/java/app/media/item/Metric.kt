/*
 * Holds a named count with a hint text and a float weight.
 */
package app.media.item

data class Metric(
    val count: Int,
    val name: String,
    val hint: String,
    val weight: Float
)
