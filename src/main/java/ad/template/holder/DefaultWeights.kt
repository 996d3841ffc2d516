/*
 * Holds one shared array of three integer weights, exposed to Java as a plain static field.
 */
package ad.template.holder

object DefaultWeights {
    @JvmField
    val weights = intArrayOf(1, 2, 3)
}
