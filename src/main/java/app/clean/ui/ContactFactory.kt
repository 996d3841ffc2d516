package app.clean.ui

import app.base.AppComponentHolder
import app.cleaner.ui.anim.LottieAsset
import app.ui.R

/**
 * The header animation of the chat-app clean page and the text shown under it when the app is not
 * installed: type 2 is WeChat, type 4 QQ. The animations are placeholder assets (one square each).
 */
object ContactFactory {
    fun create(type: Int): LottieAsset {
        val context = AppComponentHolder.application
        return when (type) {
            4 -> LottieAsset(null, "cleanup_tx_clean_qq.json", context.getString(R.string.cleanup_tx_clean_absent_qq))
            else -> LottieAsset(null, "cleanup_tx_clean_wechat.json", context.getString(R.string.cleanup_tx_clean_absent_wechat))
        }
    }
}
