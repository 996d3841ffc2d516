package app.clean.dialog

import app.clean.stats.event.ValueTest
import app.crypto.base64.StringDecoder

class WelcomeDialogBinding(private val holder: SelectViewHolder) : () -> Unit {
    override fun invoke() {
        when (SelectViewHolder.modelOf(holder).viewModel) {
            2 -> ValueTest.report(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            4 -> ValueTest.report(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            )
            else -> ValueTest.report(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            )
        }
        SelectViewHolder.modelOf(holder).config.update(32)
    }
}
