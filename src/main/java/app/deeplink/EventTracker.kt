/*
 * A contract for reporting named events, with or without string key-value parameters.
 */
package app.deeplink

interface EventTracker {
    fun onEvent(eventName: String)
    fun onEventWithParams(eventName: String, params: Map<String, String>)
}
