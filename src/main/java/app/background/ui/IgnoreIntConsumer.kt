package app.background.ui

import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

object IgnoreIntConsumer : oooOOO0O_2<Int?> {
    override fun accept(t: Int?) {
        // 收到的值不做处理
    }
}
