/*
 * Fun interface returning the AdInitListener class for an item's index and value.
 */
package lifecycle.resolver

import com.drakeet.multitype.ItemViewDelegate as AdInitListener

fun interface TypeResolver<T: Any?> {

    fun resolveClass(index: Int, value: T): Class<out AdInitListener<T, *>>
}
