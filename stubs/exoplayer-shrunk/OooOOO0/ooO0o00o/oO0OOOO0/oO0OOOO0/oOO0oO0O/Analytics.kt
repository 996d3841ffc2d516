// Stand-in for the video player library's analytics collector under its shrunk names (see ../Player.kt): the events
// queued for its listeners (none are added here) and the last event time of each event kind.
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO0oO0O

import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO000OO.ooooo000_2
import android.os.SystemClock
import android.util.SparseArray

class EventTime(val realtimeMs: Long)

interface AnalyticsListener {
    fun onAudioAttributesChanged(eventTime: EventTime, attributes: ooooo000_2) {}
}

/** The event of an audio attributes change. */
class oOOoOO0O_2(val eventTime: EventTime, val attributes: ooooo000_2) : ListenerSet.Event {
    override fun invoke(listener: AnalyticsListener) = listener.onAudioAttributesChanged(eventTime, attributes)
}

class ListenerSet {
    fun interface Event {
        fun invoke(listener: AnalyticsListener)
    }

    val listeners = ArrayList<AnalyticsListener>()
    private val queued = ArrayList<Event>()

    /** Queues an event of a kind. */
    fun oOOOO(eventFlag: Int, event: Event) {
        queued.add(event)
    }

    /** Sends the queued events. */
    fun oO0OOOO0() {
        val events = ArrayList(queued)
        queued.clear()
        for (event in events) for (listener in listeners) event.invoke(listener)
    }
}

class AnalyticsCollector {
    @JvmField val o00oOo00 = SparseArray<EventTime>()
    @JvmField val oOoOo00O = ListenerSet()

    /** The event time of the reading period now. */
    fun o000Ooo0(): EventTime = EventTime(SystemClock.elapsedRealtime())
}
