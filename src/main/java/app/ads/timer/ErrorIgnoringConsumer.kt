package app.ads.timer

import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

internal object ErrorIgnoringConsumer : oooOOO0O_2<Throwable> {
    override fun accept(t: Throwable) = Unit
}
