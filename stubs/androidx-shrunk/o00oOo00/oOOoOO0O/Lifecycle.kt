// Stands in for androidx.lifecycle.Lifecycle's nested Event under the names the shrunk build of the app gives them
// (o0Ooo0O_2.oO0OOOO0): a holder of a nested type alias (Kotlin's nested type aliases, -Xnested-type-aliases).
package o00oOo00.oOOoOO0O

abstract class o0Ooo0O_2 private constructor() {
    typealias oO0OOOO0 = androidx.lifecycle.Lifecycle.Event
}
