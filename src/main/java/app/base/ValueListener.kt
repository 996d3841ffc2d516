/*
 * Callback for success or error results; the pause and resume hooks default to no-ops.
 */
package app.base

interface ValueListener {
    fun onSuccess(item: Any)
    fun onError(item:Any)
    fun onPaused(fragment: Any) {}
    fun onResumed(fragment: Any) {}
}
