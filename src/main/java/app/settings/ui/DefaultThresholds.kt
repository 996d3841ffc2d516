/*
 * Maps a float reading to a random level and to an index from 0 to 5, and lists six fixed ranges,
 * one per index sizeFor returns.
 */
package app.settings.ui

class DefaultThresholds : ThresholdProvider {
    /**
     * Ranges share endpoints and the first match wins, so 40.0 gives 7 to 15, while negatives, NaN
     * and values above 90 give 1.
     */
    override fun levelFor(v: Float) = when {
        v in 0.0f..40.0f -> IntRange(7, 15).random()
        v in 40.0f..50.0f -> IntRange(3, 7).random()
        v in 50.0f..60.0f -> IntRange(2, 5).random()
        v in 60.0f..70.0f -> IntRange(2, 3).random()
        v in 70.0f..80.0f -> 2
        v in 80.0f..90.0f -> IntRange(1, 2).random()
        else -> 1
    }

    override val ranges: List<IntRange>
        get() = listOf(
            IntRange(400, 600), IntRange(300, 400), IntRange(200, 300),
            IntRange(100, 200), IntRange(30, 50), IntRange(10, 25)
        )

    /**
     * Negative and NaN inputs also reach else here and get 5, the same as values above 90.
     */
    override fun sizeFor(v: Float) = when {
        v in 0.0f..40.0f -> 0
        v in 40.0f..50.0f -> 1
        v in 50.0f..60.0f -> 2
        v in 60.0f..70.0f -> 3
        v in 70.0f..80.0f -> 4
        v in 80.0f..90.0f -> 5
        else -> 5
    }
}
