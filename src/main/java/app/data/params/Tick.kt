package app.data.params

/**
 * @property major The major marking.
 * @property minor The minor marking.
 * @property timeMillis The Epoch timestamp in milliseconds.
 */
data class Tick(
    var major: Int = 0,
    var minor: Int = 0,
    var timeMillis: Long = System.currentTimeMillis()
)
