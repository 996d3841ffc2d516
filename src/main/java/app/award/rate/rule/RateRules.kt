/*
 * Strategy mapping a rate to an award count and a range.
 */
package app.award.rate.rule

interface RateRules {
    fun pickCount(rate: Float): Int
    fun getRanges(): List<IntRange>
    fun getRangeIndex(rate: Float): Int
}
