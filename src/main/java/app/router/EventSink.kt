/*
 * Contract for recording named events with string parameters and error messages.
 */
package app.router

interface EventSink {
    fun trackEvent(name: String, params: Map<String, String>)

    fun reportError(message: String)
}
