/*
 * Describes an entry by icon, title and layout resource ids and a span count, and builds its view.
 */
package app.ui.model

import android.view.LayoutInflater
import android.view.View

interface LayoutProvider {
    val iconRes: Int
    val spanCount: Int
    val titleRes: Int
    /** 视图工厂方法（运行时创建布局视图实例） */
    fun createView(inflater: LayoutInflater): View
    val layoutRes: Int
}
