// Stands in for androidx.lifecycle.LifecycleOwner under the name the shrunk build of the app gives it: the same
// type, so that activities and fragments are one.
package oOoOOOo.ooOOOoO

typealias oo0Oo_2 = androidx.lifecycle.LifecycleOwner
