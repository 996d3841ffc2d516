// Stands in for androidx.lifecycle.LifecycleEventObserver under the name the shrunk build of the app gives it.
package o00oOo00.oOOoOO0O

typealias oOOoooo0_2 = androidx.lifecycle.LifecycleEventObserver
