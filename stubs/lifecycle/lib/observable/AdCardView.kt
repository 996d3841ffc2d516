// Stands in for androidx.lifecycle.LiveData under another name that the shrunk build of the app gives it
// (the history DAO's observed queries).
package lib.observable

typealias AdCardView<T> = androidx.lifecycle.LiveData<T>
