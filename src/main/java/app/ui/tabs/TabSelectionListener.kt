package app.ui.tabs

import app.binding.EventDispatcher
import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import app.storage6.EventReporter
import app.util.params.ParamUtils
import com.google.android.material.tabs.TabLayout
import app.text.Strings

class TabSelectionListener : TabLayout.oOoOo0 {
    override fun oO0oo0O(tab: TabLayout.OooooOo?) = Unit

    override fun oO0OOOO0(tab: TabLayout.OooooOo?) = Unit

    override fun oOOOO(tab: TabLayout.OooooOo?) {
        ResourceHelper.getResource().showToast("${Base64KeyDecoder.decryptBase64(
            byteArrayOf(), 167
        )}${tab?.oOoOo0}${Strings.decode(
            byteArrayOf(), 254
        )}${tab?.oOOOO}")
        EventReporter.reportPurchase()
        if (tab != null) {
            EventDispatcher.dispatchEvent(Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 71
            ), ParamUtils.paramsOf(
                    Pair(Base64KeyDecoder.decryptBase64(byteArrayOf(), 234), "${tab.oOOOO}")
                )
            )
        }
    }
}
