// Stands in for androidx.fragment.app.FragmentManager under the name the shrunk build of the app gives it.
package oOoOOOo.o00O0o.oOoo0o0O

typealias oo0ooo_2 = androidx.fragment.app.FragmentManager
