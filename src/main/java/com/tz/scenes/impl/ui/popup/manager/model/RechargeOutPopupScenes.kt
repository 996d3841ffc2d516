/*
 * Builds a low-battery popup scene that estimates remaining time from the current battery level
 * when constructed. createScene then puts that time text into its content and highlights it.
 * fatherSegment supplies two actions that each wait 700 ms and return true; the first also sets
 * the scene title.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import app.util2.SpannableHighlighter
import app.battery.BatteryMonitor
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder
import com.tz.scenes.R
import app.model.bundle.Subscription as Action
import app.model.bundle.ItemGroup as Section
import app.cache.dao.Segment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import scenes.popup.manager.PopupScene
import strings.codec.StringCodec

class RechargeOutPopupScenes : PopupScene() {

    @JvmField
    val timeText: String

    init {
        // 按当前电量估算可用时长（分钟）
        val totalTime = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        // The battery level is treated as a percentage, so at level 50 this gives 49,290,000 ms.
        val milliseconds = Math.round(totalTime.toDouble() * BatteryMonitor.state.level / 100.0)
        // Integer division keeps whole minutes: 49,290,000 ms becomes 821 min.
        val result = milliseconds / 1000 / 60
        val hours = result / 60
        // Continuing the example, 821 min splits into 13 h and 41 min.
        val minutes = result - hours * 60
        // Under one hour only the minutes are shown, so level 0 yields "0".
        timeText = if (hours > 0) {
            hours.toString() + StringDecoder.decode(byteArrayOf(), 1) + minutes.toString()
        } else {
            minutes.toString()
        }
    }

    override val fatherSegment: Section
        get() {
        val parent = ArrayList<Action>()
        parent.add(Action(StringCodec.decode(byteArrayOf(), 4)) {
            scene.title = StringDecoder.decode(byteArrayOf(), 5)
            delay(700L)
            true
        })
        parent.add(Action(StringCodec.decode(byteArrayOf(), 84)) {
            delay(700L)
            true
        })
        return Section(StringDecoder.decode(byteArrayOf(), 93), "", parent)
    }

    /**
     * The highlight target is the same time-plus-suffix text built for the content, so only that
     * part gets colored.
     */
    override fun createScene(): Segment = Segment(
        4,
        StringCodec.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 33), "",
        StringDecoder.decode(byteArrayOf(), 187), StringCodec.decode(byteArrayOf(), 213),
        SpannableHighlighter.highlight(
            StringAppender.appendAndBuild(
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 120)), timeText, '\u949f'
            ),
            arrayOf(StringAppender.appendAndBuild(StringBuilder(), timeText, '\u949f')),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 252))
        ), StringCodec.decode(byteArrayOf(), 89), ""
    ).apply { index = 0xe }

    override val iconRes: Int
        get() = R.drawable.news_tp_pop_power_out
}
