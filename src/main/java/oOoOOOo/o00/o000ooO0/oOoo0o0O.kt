package oOoOOOo.o00.o000ooO0

/**
 * Shrunk name of a future's resolver (CallbackToFutureAdapter.Resolver): o000ooO0 is handed the completer, starts the
 * work that completes it and returns a tag for the future.
 */
interface oOoo0o0O<T> {
    fun o000ooO0(callback: o00OooO0<T>): Any
}
