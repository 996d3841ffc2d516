// Stands in for androidx.lifecycle.LifecycleOwner under the name the shrunk build of the app gives it.
package o00oOo00.oOOoOO0O

typealias oo0OooOO_2 = androidx.lifecycle.LifecycleOwner
