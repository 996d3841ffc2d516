/*
 * Callback interface that delivers a single boolean outcome to its implementer.
 */
package app.config.callback

interface ResultListener {
    fun onResult(result: Boolean)
}
