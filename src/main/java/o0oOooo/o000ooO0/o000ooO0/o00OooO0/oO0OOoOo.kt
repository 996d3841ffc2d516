package o0oOooo.o000ooO0.o000ooO0.o00OooO0

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import oOoOOOo.o00.o000ooO0.o00OooO0
import oOoOOOo.o00.o000ooO0.oOoo0o0O

/** Shrunk name of CallbackToFutureAdapter: oo0000OO(resolver) is getFuture, the resolver given the future's completer. */
object oO0OOoOo {
    @JvmStatic
    fun <T> oo0000OO(resolver: oOoo0o0O<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer -> resolver.o000ooO0(o00OooO0(completer)) }
}
