package app.changebg.editor

import OooOOO0.oO0oo0O.OooOOO0.o0Ooo0O.oO0OOOO0.o00oOo00.OooOOO0.OooOOO0_2

class StepCompleteConsumer(
    @JvmField val callback: () -> Unit,
) : OooOOO0.oO0oo0O.OooOOO0.oo00OOO.OooOOO0_2<OooOOO0_2?> {
    override fun accept(value: OooOOO0_2?) {
        // Only the state with ordinal 6 triggers the callback.
        if (value != null && value.ordinal == 6) {
            callback.invoke()
        }
    }
}
