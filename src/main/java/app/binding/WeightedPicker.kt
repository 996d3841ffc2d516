/*
 * Collects items with positive integer weights and returns one at random, each with chance weight
 * divided by the total weight.
 */
package app.binding

import android.content.res.Resources
import app.crypto.builder.StringBuilderDecoder
import app.crypto.base64.StringDecoder
import lib.strings.codec.keyed.KeyedStringDecoder
import java.util.Random

class WeightedPicker<T> {

    private val random by lazy { Random(System.currentTimeMillis()) }

    private val items = ArrayList<WeightedItem<T>>(8)

    private var totalWeight = 0

    /**
     * Weights of zero or below are dropped; the same item added twice is counted twice.
     */
    fun addWeighted(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
        if (weight > 0) {
            item.weight = weight
            totalWeight += weight
            items.add(item)
        }
        return this
    }

    fun pick(): T = pickItem().value

    fun pickItem(): WeightedItem<T> {
        if (items.isEmpty()) throw Resources.NotFoundException(KeyedStringDecoder.decode(byteArrayOf(), 31))
        // With weights A=1 and B=3 the roll is 0 to 3. Walking from B, rolls 0, 1 and 2 return B,
        // and roll 3 drops to 0 and returns A, so B wins three times in four.
        var rnd = random.nextInt(totalWeight)
        // Walk from the last item, subtracting weights until the roll falls inside one.
        for (index in items.lastIndex downTo 0) {
            val item = items[index]
            val weight = item.weight
            if (rnd < weight) return item
            rnd -= weight
        }
        // Reached only if item weights no longer sum to totalWeight.
        return items.last()
    }

    class WeightedItem<out T>
    constructor(val value: T) {

        var weight: Int = 0

        /**
         * Equality and hashCode use only value and ignore weight.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other is WeightedItem<*> -> if (value == other.value) true else false
            else -> false
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 116)).append(value)
                .let { StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 57, it) }
    }
}
