package app.dust.ui

import strings.codec.ByteStringDecoder
import app.ui.cleanup.binding.DustBinding

class TabPercentLambda(private val tab: DustBinding) : (Int) -> Unit {
    override fun invoke(value: Int) {
        tab.percentText.setText("$value%")
        tab.statusText.setText(ByteStringDecoder.decode(byteArrayOf(), 221))
    }
}
