package app.storage7

import app.binding.EventDispatcher

/** Reports the ad flow's events through the app's [EventDispatcher]. */
object EventReporter {
    /** The event of [scene], with the event type, ad key, ad type and lifecycle state as its values. */
    @JvmStatic
    fun reportEvent(scene: String, eventType: String, key: String, adType: String, lifeState: String) {
        EventDispatcher.trackEvent(scene, listOf(eventType, key, adType, lifeState))
    }
}
