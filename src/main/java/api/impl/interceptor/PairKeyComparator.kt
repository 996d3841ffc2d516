/*
 * Orders nullable string pairs by their first element alone and places null pairs after all
 * non-null ones.
 */
package api.impl.interceptor

import kotlin.Pair

class PairKeyComparator : Comparator<Pair<String, String>?> {
    override fun compare(p1: Pair<String, String>?, p2: Pair<String, String>?) =
        when {
            p1 == null && p2 == null -> 0
            // A lone null sorts after the other argument.
            p1 == null -> 1
            p2 == null -> -1
            else -> p1.first.compareTo(p2.first)
        }
}
