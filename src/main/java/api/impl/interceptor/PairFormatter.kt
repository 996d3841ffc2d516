/*
 * Function object that renders a string pair as "first=second", so ("a", "b") becomes "a=b".
 */
package api.impl.interceptor

import kotlin.Pair

object PairFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(p1: Pair<String, String>): CharSequence =
        "${p1.first}=${p1.second}"
}
