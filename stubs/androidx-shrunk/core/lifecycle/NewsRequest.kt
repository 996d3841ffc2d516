// Stands in for androidx.lifecycle.LifecycleOwner under the name the shrunk build of the app gives it in this package.
package core.lifecycle

typealias NewsRequest = androidx.lifecycle.LifecycleOwner
