// Stands in for the await mode of kotlinx-coroutines' Rx integration under the name the shrunk build of the app gives
// it: FIRST awaits the first value that the source emits.
package oOOoOO0O.oO0OOOO0.o0Oo0O00

enum class oO0OOOO0 {
    FIRST
}
