/*
 * Unwraps the ItemPage inside an ApiResponse and returns its SubjectData list after preparing
 * every item, the same way ItemListExtractor does.
 */
package app.feed.model

import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.o00

class ItemListMapper<T, R> : o00<T, R> {

    companion object {
        @JvmField
        val instance = ItemListMapper<Any?, Any?>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        // A missing page or missing data yields emptyList(), so callers never get null.
        val page = (t as ApiResponse<*>).data as ItemPage<*>?
        if (page != null) {
            val items = page.data as List<SubjectData>?
            if (items != null) {
                for (item in items) {
                    item.prepare()
                }
                return items as R
            }
        }
        return emptyList<Any?>() as R
    }
}
