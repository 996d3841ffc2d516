/*
 * Shows or hides a confirm dialog's native ad container based on an ad result's status.
 */
package app.album.guide.ui

import android.view.View
import ad.loader.core.AdCore
import app.core.values.ValueConsumer

class VisibilityConsumer(private val dialog: ConfirmDeleteFragment): ValueConsumer {

    override fun accept(value: Any?) {
        // Any other value, including null, throws here.
        val adResult = value as AdCore.AdResult
        // 按广告状态显示或隐藏广告容器
        when (adResult.status.ordinal) {
            3 -> dialog.binding.flNativeAdContainer.visibility = View.VISIBLE
            7 -> dialog.binding.flNativeAdContainer.visibility = View.GONE
            else -> {}
        }
    }

}
