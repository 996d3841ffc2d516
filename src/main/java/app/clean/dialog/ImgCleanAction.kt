package app.clean.dialog

import app.clean.stats.event.ValueTest
import app.crypto.base64.StringDecoder

class ImgCleanAction(private val state: SelectViewHolder) : () -> Unit {
    override fun invoke() {
        when (SelectViewHolder.modelOf(state).viewModel) {
            2 -> ValueTest.report(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 230),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            4 -> ValueTest.report(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 230),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            )
            else -> ValueTest.report(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 230),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            )
        }
        SelectViewHolder.modelOf(state).config.update(2)
    }
}
