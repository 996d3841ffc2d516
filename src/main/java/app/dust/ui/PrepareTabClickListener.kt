/*
 * On click, advances the dust helper's phase, then reports one of two decoded messages through the
 * event dispatcher. The message is chosen by whether the selected tab is 0.
 */
package app.dust.ui

import android.view.View
import app.binding.EventDispatcher
import strings.codec.ByteStringDecoder
import app.text.codec.EncodedStringResolver
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class PrepareTabClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getHelper().advancePhase()
        // Any selected tab other than 0, including negative values, takes the second message.
        if (fragment.selectedTab == 0) {
            EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 196))
        } else {
            EventDispatcher.reportError(ByteStringDecoder.decode(byteArrayOf(), 133))
        }
    }
}
