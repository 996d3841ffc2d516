/*
 * Fills each accepted RequestConfig by giving it a fresh SimpleRenderHolder as scope and storing
 * an extra built from two context settings.
 */
package app.account.ui

import ads.nativeview.holder.SimpleRenderHolder
import app.data.Consumer2
import app.ui.host.model.entry.RequestConfig

class HeadlineMessageMManager(
    private val context: PlatformAd,
) : Consumer2 {

    override fun accept(value: Any?) {
        (value as RequestConfig).also { config ->
            config.scope = SimpleRenderHolder()
            config.putExtra(context.settings().adapter3, context.settings().adapter2)
        }
    }
}
