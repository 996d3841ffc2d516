/*
 * Keeps hour, date and day texts, plus a Calendar holder, in step with wall-clock time. refresh()
 * sets one shared, lazily created Calendar to now. It then pushes that Calendar and three
 * DateFormat strings built from the TimeFormats patterns. The constructor runs refresh and then
 * startUpdates. startUpdates registers timeReceiver on the application context, and the receiver
 * calls refresh again when an incoming action matches either of two decoded strings. stopUpdates
 * unregisters the receiver. The registered flag keeps registration and unregistration paired.
 */
package app.time.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.crypto.base64.Base64KeyDecoder
import app.base.ext.context.getAppContext
import app.log3.LogManager
import app.mvvm.lifecycle.BaseViewModel
import o00oOo00.oOOoOO0O.oO0O000
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class TimeDisplay : BaseViewModel() {
    val logger: LogManager.TaggedLogger =
        LogManager.getLogger(Base64KeyDecoder.decryptBase64(ByteArray(0), 0x88))
    val formats = TimeFormats()

    @JvmField
    val hourText: oO0O000<CharSequence?> = oO0O000<CharSequence?>()
    @JvmField
    val dateText: oO0O000<CharSequence?> = oO0O000<CharSequence?>()
    @JvmField
    val dayText: oO0O000<CharSequence?> = oO0O000<CharSequence?>()
    val currentTime: oO0O000<Calendar?> = oO0O000<Calendar?>()

    // Publishes the calendar once it is first created
    val calendarLazy: Lazy<Calendar> =
        lazy { Calendar.getInstance().also { currentTime.o00Oo000(it) } }
    /**
     * Tracks whether timeReceiver is registered; compareAndSet lets only one caller change the
     * state.
     */
    val registered: AtomicBoolean = AtomicBoolean()

    // Refreshes the texts when one of the two registered actions arrives
    val timeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Base64KeyDecoder.decryptBase64(ByteArray(0), 0xB3) ||
                intent.action == oO0OOOO0.oOo00OO(ByteArray(0), 0xB3)
            ) {
                refresh()
            }
        }
    }

    /**
     * Texts get values before the receiver is registered, so observers see the time before any
     * broadcast.
     */
    init {
        refresh()
        startUpdates()
    }

    /**
     * Patterns passed to DateFormat.format; a changed pattern shows at the next refresh.
     */
    class TimeFormats {
        var hourFormat: String? = oO0OOOO0.oOo00OO(ByteArray(0), 0xBB)
        var dateFormat: String? = oO0OOOO0.oOo00OO(ByteArray(0), 0x71)
        var dayFormat: String? = oO0OOOO0.oOo00OO(ByteArray(0), 0x3C)
    }

    val calendar: Calendar
        get() = calendarLazy.value

    /**
     * Reuses one Calendar, so all three texts come from the same instant. On the first call,
     * reading calendar runs the lazy initializer, which hands the Calendar to currentTime via
     * o00Oo000 before oOoOo00O does.
     */
    fun refresh() {
        calendar.timeInMillis = System.currentTimeMillis()
        currentTime.oOoOo00O(calendar)
        hourText.oOoOo00O(DateFormat.format(formats.hourFormat, calendar))
        dateText.oOoOo00O(DateFormat.format(formats.dateFormat, calendar))
        dayText.oOoOo00O(DateFormat.format(formats.dayFormat, calendar))
    }

    fun startUpdates() {
        // A second call finds true and skips, so the receiver is never registered twice.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(oO0OOOO0.oOo00OO(ByteArray(0), 0xB8))
            filter.addAction(Base64KeyDecoder.decryptBase64(ByteArray(0), 0x04))
            getAppContext().registerReceiver(timeReceiver, filter)
            logger.info(oO0OOOO0.oOo00OO(ByteArray(0), 0x54))
        }
    }

    fun stopUpdates() {
        // Unregisters only after a matching register, avoiding the IllegalArgumentException
        // unregisterReceiver throws for an unknown receiver.
        if (registered.compareAndSet(true, false)) {
            getAppContext().unregisterReceiver(timeReceiver)
            logger.info(oO0OOOO0.oOo00OO(ByteArray(0), 0xF7))
        }
    }
}
