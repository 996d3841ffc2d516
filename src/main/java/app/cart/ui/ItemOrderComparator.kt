package app.cart.ui

import app.data.MediaItem2
import java.util.Comparator

class ItemOrderComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Arguments are swapped so that larger durations come first.
        return compareValues(
            (b as MediaItem2).duration,
            (a as MediaItem2).duration
        )
    }
}
