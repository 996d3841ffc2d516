/*
 * Maps a rate to a random award count and an index into six fixed ranges.
 */
package app.award.rate.rule

class DefaultAwardRules : RateRules {
    /**
     * Branches run in order, so a shared bound such as 40 falls to the earlier band; rate 45 picks
     * 3..7, and rates above 90 or below 0 give 1.
     */
    override fun pickCount(rate: Float): Int {
        return when {
            rate >= 0f && rate <= 40f -> (7..15).random()
            rate >= 40f && rate <= 50f -> (3..7).random()
            rate >= 50f && rate <= 60f -> (2..5).random()
            rate >= 60f && rate <= 70f -> (2..3).random()
            rate >= 70f && rate <= 80f -> 2
            rate >= 80f && rate <= 90f -> (1..2).random()
            else -> 1
        }
    }

    override fun getRanges(): List<IntRange> {
        return listOf(400..600, 300..400, 200..300, 100..200, 30..50, 10..25)
    }

    /**
     * Rate 45 gives index 1, the range 300..400; negative rates reach else and get index 5.
     */
    override fun getRangeIndex(rate: Float): Int {
        return when {
            rate >= 0f && rate <= 40f -> 0
            rate >= 40f && rate <= 50f -> 1
            rate >= 50f && rate <= 60f -> 2
            rate >= 60f && rate <= 70f -> 3
            rate >= 70f && rate <= 80f -> 4
            rate >= 80f -> 5
            else -> 5
        }
    }
}
