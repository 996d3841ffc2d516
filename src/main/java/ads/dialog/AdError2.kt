/*
 * Handles a status Slot for the ad dialog by logging it, then either dismissing the fragment when
 * its activity is finishing or destroyed, or forwarding the slot to the fragment's resultCallback
 * and adjusting the dialog by status.
 */
package ads.dialog

import android.view.View
import app.crash.LogUtil
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.kots.AdListener
import app.text.Strings
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig

/**
 * 根据广告状态更新弹窗
 */
class AdError2<T>(val fragment: AdDialogFragment) : Consumer2<Any?> {

    override fun accept(data: Any?) {
        val error = data as Slot<RequestConfig>
        val tag = Base64KeyDecoder.decryptBase64(byteArrayOf(), 218)
        // 解码日志前缀
        val prefix = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            prefix[index] = (prefix[index].toInt() xor prefix[previous].toInt()).toByte()
            index = previous
        }
        prefix[0] = (0x9F xor prefix[0].toInt()).toByte()
        LogUtil.logError(tag, String(prefix, Charsets.UTF_8) + Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 251) + error)

        val activity = fragment.activity
        // On a finishing or destroyed activity the fragment is dismissed and resultCallback is not
        // called.
        if ((activity != null && activity.isFinishing) || (activity != null && activity.isDestroyed)) {
            fragment.dismissAllowingStateLoss()
        } else {
            val callback = fragment.resultCallback
            callback?.accept(error)

            // Cases match on ordinal, so they follow the declaration order of the status enum.
            when (error.type.ordinal) {
                // Hides the overlay, marks the params interactive and routes divider clicks to
                // AdPoolManager, which may close a native dialog.
                3 -> {
                    val binding = fragment.frameBinding
                    binding.overlayFrame.visibility = View.GONE
                    val params = fragment.params
                    params.isInteractive = true
                    fragment.frameBinding.dividerView.setOnClickListener(AdPoolManager(fragment))
                }

                4 -> {
                    if (activity is AdListener) {
                        (activity as AdListener).setLoading(false)
                    }
                }

                6, 7 -> {
                    // Clearing the callback first means later reads of resultCallback on this
                    // fragment find null.
                    fragment.resultCallback = null
                    fragment.dismissAllowingStateLoss()
                }

                else -> {}
            }
        }
    }
}
