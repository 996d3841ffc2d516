package oooOOO0O.oo0Oo.o00OooO0.o00.o000ooO0

import com.google.common.util.concurrent.ListenableFuture

/** Shrunk name of Guava's ListenableFuture (a worker's startWork result). */
typealias o000ooO0<V> = ListenableFuture<V>
