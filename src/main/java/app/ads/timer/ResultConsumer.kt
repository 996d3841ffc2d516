package app.ads.timer

import oo0Oo.o000ooO0.o000ooO0.oO0OOoOo.o00OooO0
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

internal class ResultConsumer(private val owner: ScreenAdTask) : oooOOO0O_2<o00OooO0> {
    override fun accept(t: o00OooO0) {
        owner.pendingTask = t
    }
}
