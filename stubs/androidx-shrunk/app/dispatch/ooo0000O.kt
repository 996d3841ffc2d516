// Stands in for androidx.fragment.app.FragmentManager under the name the shrunk build of the app gives it (Kotlin
// callers; a Java caller names FragmentManager).
package app.dispatch

typealias ooo0000O = androidx.fragment.app.FragmentManager
