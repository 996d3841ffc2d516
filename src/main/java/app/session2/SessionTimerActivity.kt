/*
 * Measures how long this activity lived, from the end of onCreate to onDestroy, and reports that
 * span through Tracker as a coarse bucket. onCreate logs two messages, one of them deferred until
 * the lifecycle reaches CREATED, and then stamps the start time. onDestroy reads that stamp,
 * converts the elapsed time to whole seconds and maps it to one of five buckets.
 */
package app.session2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.crypto.base64.Base64KeyDecoder
import app.anim.overlay.Tracker
import app.lock.config.BasePopupActivity
import kotlin.math.abs
import app.crypto.base64.StringDecoder

/**
 * Activity that reports how long it stayed open.
 */
class SessionTimerActivity : BasePopupActivity() {
    private var startTimeMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.logMessage(StringDecoder.decode(byteArrayOf(), 112))

        // Log once the lifecycle has reached CREATED
        lifecycleScope.launchWhenCreated {
            Tracker.logMessage(Base64KeyDecoder.decode(byteArrayOf(), 53))
        }

        startTimeMillis = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {

        val endTime = System.currentTimeMillis()
        val durationInSeconds = abs(endTime - startTimeMillis) / 1000

        // For example, 45 seconds falls in 30..59 and is reported as 60, and anything from 180
        // seconds up becomes 300.
        val durationCategory = when {
            durationInSeconds < 10 -> 10
            durationInSeconds in 10..29 -> 30
            durationInSeconds in 30..59 -> 60
            durationInSeconds in 60..179 -> 180
            else -> 300
        }
        Tracker.logEvent(
            Base64KeyDecoder.decode(byteArrayOf(), 191),
            mapOf(StringDecoder.decode(byteArrayOf(), 0) to durationCategory.toString())
        )
        super.onDestroy()
    }
}
