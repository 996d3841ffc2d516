// Stands in for kotlinx.coroutines.CoroutineScope under the name the shrunk build of the app gives it: the scope that
// a manager or view model launches its work in.
package oOOoOO0O.oO0OOOO0

typealias o0000OOo = kotlinx.coroutines.CoroutineScope
