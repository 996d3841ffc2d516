/*
 * Builds a BadgeTab for a tab by copying the tab's resource id and title, then returns it cast to
 * the requested result type.
 */
package app.tab.badge

import android.content.Context
import app.core.values.TriFunction
import app.tab.model.TabItem

/**
 * 角标创建
 */
class BadgeViewCreator<T, O, P, R> : TriFunction<Context, T, TabItem, R> {
    companion object {
        @JvmField
        val instance: BadgeViewCreator<Any, Any, Any, Any> = BadgeViewCreator<Any, Any, Any, Any>()


    }

    /**
     * The extra argument is not used.
     */
    override fun applyTriple(context: Context, extra: T, tab: TabItem): R {
        val badge = BadgeTab(context)
        badge.mResId = tab.getResId()
        badge.mName = tab.title
        // Because of type erasure, this cast is not checked here.
        return badge as R
    }
}
