/*
 * Declares a single callback that receives a changed boolean flag.
 */
package app.diagnostics.device

interface InfoListener {
    fun onFlagChanged(flag: Boolean)
}
