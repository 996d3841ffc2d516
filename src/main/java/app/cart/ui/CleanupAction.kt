/*
 * Click callback for VideoCleanFragment. It reads the tab type from the view model, reports a
 * click event labelled by that tab, and then sends action code 4 through the view model's action
 * event.
 */
package app.cart.ui

import app.crypto.base64.StringDecoder
import analytics.EventReporter
import text.codec.cipher.impl.StringCipher

class CleanupAction(val owner: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        getCleanupAction(owner)
    }

    companion object {

        private fun getCleanupAction(owner: VideoCleanFragment) {
            // a) 上报点击事件及当前标签
            // b) 通知 ViewModel 执行对应操作
            val currentTab = owner.cleanViewModel.tabType
            val clickElement = StringDecoder.decode(byteArrayOf(), 28)
            // Tab types 2 and 4 have their own labels, and every other value falls back to the
            // default label.
            val tabName = when (currentTab) {
                2 -> StringDecoder.decode(byteArrayOf(), 90)
                4 -> StringCipher.decode(byteArrayOf(), 233)
                else -> StringDecoder.decode(byteArrayOf(), 226)
            }
            EventReporter.reportEvent(clickElement, tabName)
            owner.cleanViewModel.actionEvent.send(4)
        }
    }
}
