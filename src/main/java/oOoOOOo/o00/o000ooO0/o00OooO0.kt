package oOoOOOo.o00.o000ooO0

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Shrunk name of a future's completer (CallbackToFutureAdapter.Completer): o000ooO0 sets the future's value. */
class o00OooO0<T>(private val completer: CallbackToFutureAdapter.Completer<T>) {
    fun o000ooO0(value: T): Boolean = completer.set(value)
}
