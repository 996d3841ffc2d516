package app.data.params

/**
 * @property start The starting sample.
 * @property end The ending marker.
 */
data class Range(
    val start: Sample,
    val end: Tick
)
