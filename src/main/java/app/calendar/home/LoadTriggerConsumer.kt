package app.calendar.home

import app.data.Consumer2
import app.ui.host.model.LoadEvent

class LoadTriggerConsumer<T>(val home: HomeFragment) : Consumer2<LoadEvent?> {
    override fun accept(event: LoadEvent?) {
        // Only the events at ordinal 6 and 7 trigger a reload
        when (event?.ordinal) {
            6, 7 -> HomeFragment.requestLoad(
                this@LoadTriggerConsumer.home)
            else -> {}
        }
    }
}
