/*
 * Restyles the owner's dialog title whenever the observed value changes. If the incoming state is
 * active, the title becomes its name followed by 元, with the name part shown larger and in a
 * decoded color.
 */
package app.award.dialog2

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.crypto.base64.Base64KeyDecoder
import app.ui.binding5.RedPacketDialogBaseBinding
import app.util.bytes2.StringHelper
import app.view.animation.AnimationState

internal class MoneyChangeObserver<T>(@JvmField val owner: WithdrawObserveCallback) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws ClassCastException for any other value type, so only AnimationState
        // instances can reach this observer without failing.
        value as AnimationState
        if (value.isActive()) {
            (owner.dialog.binding as RedPacketDialogBaseBinding).run {
                val formatText = "${value.name}元"
                val target = value.name
                val color = Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 133))
                val styled = SpannableString(formatText)
                // A null name still produces the text "null元" but gets no spans; a color that
                // parses to 0 also leaves the title unstyled.
                if (target != null && color != 0) {
                    // For the name "12.5" the text is "12.5元", so start is 0 and both spans cover
                    // indices 0 to 4.
                    val start = formatText.indexOf(target)
                    if (start >= 0) {
                        styled.setSpan(AbsoluteSizeSpan(53, true), start, target.length + start, 33)
                        StringHelper.setColorSpan(color, styled, start, target.length + start, 33)
                    }
                }
                titleText.text = styled
            }
        }
    }
}
