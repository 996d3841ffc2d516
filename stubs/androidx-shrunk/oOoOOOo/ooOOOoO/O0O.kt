// Stands in for androidx.lifecycle.ViewModel under a second name that the shrunk build of the app gives it: the same
// type, so that the ViewModelProvider stand-ins create it.
package oOoOOOo.ooOOOoO

typealias O0O = androidx.lifecycle.ViewModel
