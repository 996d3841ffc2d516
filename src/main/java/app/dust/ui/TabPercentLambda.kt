/*
 * Shows an integer as a percentage in the tip text, so 42 becomes "42%", and sets the percent text
 * to a decoded string.
 */
package app.dust.ui

import strings.codec.ByteStringDecoder
import app.ui.binding2.DustBinding

class TabPercentLambda(private val tab: DustBinding) : (Int) -> Unit {
    override fun invoke(value: Int) {
        tab.mTipText.setText("$value%")
        tab.mPercentText.setText(ByteStringDecoder.decode(byteArrayOf(), 221))
    }
}
