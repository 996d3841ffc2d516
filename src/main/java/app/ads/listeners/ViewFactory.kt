package app.ads.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.host.model.PageInfo

/**
 * Factory for creating and populating ad views.
 */
interface ViewFactory {
    fun createView(context: Context, nativeAdContainer: ViewGroup, pageInfo: PageInfo): View
}
