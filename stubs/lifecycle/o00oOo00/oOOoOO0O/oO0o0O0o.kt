// Stands in for androidx.lifecycle names under the names the shrunk build of the app gives them: oO0o0O0o is
// Observer (onChanged).
package o00oOo00.oOOoOO0O

typealias oO0o0O0o<T> = androidx.lifecycle.Observer<T>
