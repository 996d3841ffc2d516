/*
 * Keeps a stored enabled flag in step with the time within the hour. The flag should be on while
 * the seconds elapsed in the hour are below a configured fraction of the hour, and off afterwards.
 * isEnabled decides whether the task runs at all, and getElapsedMillis schedules the next run at
 * the next switching point. execute reads the flag through SharedStore, compares it with the clock
 * and writes it only when the two differ.
 */
package logging.xlog.sync

import app.ads.logging.printLog
import app.crypto.ParamReader
import app.crypto.base64.Base64KeyDecoder
import app.flags.store.SharedStore
import app.media.files.ApplicationHolder
import app.media.files.StorageKey
import app.ops.noop.BaseProxyTask
import app.util.bytes2.StringHelper
import app.text.Strings
import java.util.Calendar

/**
 * 按每小时配置的比例同步 GDT 开关
 *
 */
class GdtSyncTask : BaseProxyTask() {

    /**
     * At a fraction of 0 the flag is always off, and at 1 it is always on (the threshold of 3600
     * exceeds any second of the hour), so no switching is needed.
     */
    override fun isEnabled(): Boolean {
        val hourProgress = getHourProgress()
        return hourProgress > 0 && hourProgress < 1
    }

    /**
     * With a fraction of 0.25 the threshold is 900 s. At mm:ss 05:00 (300 s) the wait is 600 s,
     * until the switch at 15:00. At 20:00 (1200 s) the wait is 2400 s, until the next hour.
     */
    override fun getElapsedMillis(validation: Int): Long {
        val hourProgress = ParamReader.readFloatParam()
        val hourProgressSeconds = (hourProgress * 60 * 60).toInt()
        val secondsInHour = getSecondsInHour()
        var waitSeconds = if (hourProgressSeconds > secondsInHour) {
            hourProgressSeconds - secondsInHour
        } else {
            60 * 60 - secondsInHour
        }

        val tag = Base64KeyDecoder.decode(byteArrayOf(), 100)
        val b = StringBuilder()
        b.append(Strings.decode(byteArrayOf(), 251))
        b.append(hourProgress)
        StringHelper.appendDecodedInt(byteArrayOf(), 30, b, hourProgressSeconds)
        StringHelper.appendDecodedNumber(byteArrayOf(), 66, b, secondsInHour)
        StorageKey.printLog(
            tag,
            b.append(Base64KeyDecoder.decode(byteArrayOf(), 189)).append(waitSeconds).toString()
        )
        return waitSeconds * 1000L
    }

    fun getHourProgress(): Float {
        var hourProgress = ParamReader.readFloatParam()
        return if (hourProgress < 0) 0.0f else if (hourProgress > 1) 1.0f else hourProgress
    }

    /**
     * Seconds since the top of the hour in the default calendar, from 0 to 3599.
     */
    fun getSecondsInHour(): Int {
        val calendar = Calendar.getInstance()
        return 60 * calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND)
    }

    override suspend fun execute(): Boolean {
        var result = false

        var gdtEnabled = false
        val store = SharedStore.getInstance()
        val context = ApplicationHolder.instance.getContext()
        try {
            gdtEnabled = store.flagStore.isEnabled(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        StorageKey.printLog(Strings.decode(byteArrayOf(), 180), Strings.decode(byteArrayOf(), 81) + gdtEnabled)

        // Uses the clamped fraction, so this is true only while the current second is before the
        // threshold.
        val validation: Boolean = (getHourProgress() * 60 * 60).toInt() > getSecondsInHour()
        StorageKey.printLog(
            Base64KeyDecoder.decode(byteArrayOf(), 115),
            Strings.decode(byteArrayOf(), 226) + gdtEnabled + Base64KeyDecoder.decode(byteArrayOf(), 116) + validation
        )

        // When the flag already matches, no write happens and result stays false. A false return
        // therefore means either no change or a failed write.
        if (gdtEnabled != validation) {
            val updateStore = SharedStore.getInstance()
            val updateContext = ApplicationHolder.instance.getContext()
            try {
                result = updateStore.flagStore.updateEnabled(updateContext, validation)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            StorageKey.printLog(Base64KeyDecoder.decode(byteArrayOf(), 191), Strings.decode(byteArrayOf(), 115) + result)
        }

        StorageKey.printLog(Base64KeyDecoder.decode(byteArrayOf(), 178), Strings.decode(byteArrayOf(), 160) + result)
        return result
    }

    companion object {
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 227)
        }
    }
}
