/*
 * Declares the calls an ad implementation must handle. Binding, showing and hiding take a
 * RequestConfig; loading and initialising take an AdConfig; activation gets a flag; the remaining
 * hooks take no arguments.
 */
package ads.display.model

import app.ui.host.model.entry.RequestConfig

interface AdLifecycle {
    fun bind(
        context: android.content.Context,
        config: RequestConfig,
    )

    fun load(
        context: android.content.Context,
        config: AdConfig,
    )

    fun initialize(
        context: android.content.Context,
        config: AdConfig,
    )

    fun show(context: android.content.Context, config: RequestConfig)
    fun hide(context: android.content.Context, config: RequestConfig)
    fun onResume()
    fun setActive(willBeActive: Boolean)
    fun onCreate()
    fun onDestroy()
    fun recycle()
}
