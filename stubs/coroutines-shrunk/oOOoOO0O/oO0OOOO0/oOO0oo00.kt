// Stands in for kotlinx.coroutines.Deferred under the name the shrunk build of the app gives it: the result of an
// asynchronous call (the config API's calls), read with await().
package oOOoOO0O.oO0OOOO0

typealias oOO0oo00<T> = kotlinx.coroutines.Deferred<T>
