package app.media.storage

import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

class BooleanCallbackAdapter<T>(
    private val callback: (Boolean) -> Unit
) : oooOOO0O_2<T> {

    override fun accept(t: T) {
        callback.invoke(t as Boolean)
    }
}
