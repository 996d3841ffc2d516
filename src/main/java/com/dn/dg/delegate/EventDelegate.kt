package com.dn.dg.delegate

/**
 * Where the safe module reports its events (declared nowhere in the first commit; written from its one implementer,
 * sdk.safe.bridge.EventDelegateImpl, which passes them to the app's event reporter).
 */
interface EventDelegate {
    fun event(eventId: String, param: Map<String, String>)
}
