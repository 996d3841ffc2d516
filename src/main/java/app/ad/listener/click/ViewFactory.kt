/*
 * Single contract for turning an AdCardItem into a view under a given parent.
 */
package app.ad.listener.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.lib.loader.core.AdCore.AdCardItem

interface ViewFactory {
    fun createView(context: Context, parent: ViewGroup, ad: AdCardItem): View
}
