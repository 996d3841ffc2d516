/*
 * Keeps formatted time, date and weekday texts, plus the Calendar they came from, in four holders
 * and recomputes them on demand. refresh stamps one lazily created Calendar with the current time
 * and formats it with the three Patterns strings. Construction runs refresh, then execute, which
 * registers tickReceiver for two broadcast actions; each matching broadcast calls refresh again.
 * An AtomicBoolean pairs execute with unregister.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import oOoOOOo.oo0O0OoO.o000ooO0
import oOoOOOo.ooOOOoO.o00OoOOo_2
import app.framework.lib.core.component.base.context.BaseComponent
import app.framework.lib.core.log.api.LoggerFactory
import app.text.codec.EncodedStringResolver
import app.router.Task

/**
 * Holds the current time, date and weekday as formatted text and refreshes them
 * whenever one of the registered broadcasts arrives.
 */
class ClockPresenter : BaseComponent(), Task {

    val logger = LoggerFactory.getLogger(EncodedStringResolver.decode(byteArrayOf(), 213))

    val timeText = o00OoOOo_2<CharSequence>()
    val dateText = o00OoOOo_2<CharSequence>()
    val weekdayText = o00OoOOo_2<CharSequence>()
    val calendar = o00OoOOo_2<Calendar>()

    /**
     * Created on the first currentCalendar call and handed to calendar.oOooooOO then; afterwards
     * every refresh reuses and mutates this same instance in place.
     */
    val lazyCalendar: Lazy<Calendar> = lazy {
        Calendar.getInstance().also { calendar.oOooooOO(it) }
    }
    val pattern: Patterns = Patterns()

    val registered = AtomicBoolean()
    val tickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (o000ooO0.oO0oOOOo(byteArrayOf(), 182) == intent.action ||
                o000ooO0.oO0oOOOo(byteArrayOf(), 190) == intent.action) {
                refresh()
            }
        }
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * textual order and refresh needs pattern and lazyCalendar to exist.
     */
    init {
        refresh()
        execute()
    }

    override fun execute() {
        // Only the false-to-true transition registers, so repeated execute calls add no second
        // registration.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(EncodedStringResolver.decode(byteArrayOf(), 98))
            filter.addAction(EncodedStringResolver.decode(byteArrayOf(), 128))
            appContext().registerReceiver(tickReceiver, filter)
            logger.error(o000ooO0.oO0oOOOo(byteArrayOf(), 26))
        }
    }

    fun refresh() {
        currentCalendar().timeInMillis = System.currentTimeMillis()
        calendar.oooo00o(currentCalendar())
        timeText.oooo00o(DateFormat.format(pattern.hourPattern, currentCalendar()))
        dateText.oooo00o(DateFormat.format(pattern.datePattern, currentCalendar()))
        weekdayText.oooo00o(DateFormat.format(pattern.weekdayPattern, currentCalendar()))
    }

    override fun unregister() {
        // This guard matters because Android's unregisterReceiver throws for a receiver that is
        // not registered.
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(tickReceiver)
            logger.error(EncodedStringResolver.decode(byteArrayOf(), 6))
        }
    }

    fun currentCalendar(): Calendar = lazyCalendar.value

    // Format patterns for the time, date and weekday texts.
    class Patterns {
        var hourPattern: String = EncodedStringResolver.decode(byteArrayOf(), 88)
        var datePattern: String = EncodedStringResolver.decode(byteArrayOf(), 116)
        var weekdayPattern: String = EncodedStringResolver.decode(byteArrayOf(), 211)
    }
}
