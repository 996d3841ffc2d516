// Stands in for androidx.lifecycle.LiveData under the name the shrunk build of the app gives it.
package o00oOo00.oOOoOO0O

typealias OooO0O0<T> = androidx.lifecycle.LiveData<T>
