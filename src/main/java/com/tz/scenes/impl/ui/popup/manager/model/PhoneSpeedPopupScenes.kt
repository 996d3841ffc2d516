/*
 * Defines a popup scene through three overrides: the Segment describing it, the Section of Actions
 * it runs, and its drawable icon. Each Action body can suspend, since each calls delay, and each
 * ends with true. Only the first Action does real work: it kills background apps and writes the
 * killed-process count into the scene's status text. The other two only wait.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.cache.dao.Action
import app.cache.dao.Section
import app.cache.dao.Segment
import app.crash.ProcessUtils
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper
import com.tz.scenes.R
import kotlinx.coroutines.delay
import scenes.popup.manager.PopupScene

/**
 * 手机加速
 */
internal class PhoneSpeedPopupScenes : PopupScene() {

    override fun createScene(): Segment {
        // index is assigned in apply after the Segment is built instead of being passed with the
        // named arguments.
        return Segment(
            sceneId = 1,
            pkg = StringDecoder.decode(byteArrayOf(), 57),
            name = StringDecoder.decode(byteArrayOf(), 192),
            summary = "",
            buttonText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 199),
            busyText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 187),
            successMessage = Base64KeyDecoder.decryptBase64(byteArrayOf(), 79),
            root = StringDecoder.decode(byteArrayOf(), 193),
            tip = ""
        ).apply { index = 7 }
    }

    override fun getTaskData(): Section {
        return Section(
            caption = Base64KeyDecoder.decryptBase64(byteArrayOf(), 212),
            users = "",
            actions = ArrayList<Action>().apply {
                add(Action(caption = StringDecoder.decode(byteArrayOf(), 213)) {
                    // The returned count is the only number shown to the user in this scene.
                    val processCount = ProcessUtils.killBackgroundApps()
                    val scene = getScene()
                    val builder = StringBuilder()
                    // The count goes into the builder through a decoded pattern, and the decoded
                    // suffix appended below finishes the status line.
                    StringHelper.appendDecodedInt(byteArrayOf(), 84, builder, processCount)
                    scene.setStatusText(
                        builder
                            .append(StringDecoder.decode(byteArrayOf(), 8))
                            .toString()
                    )
                    // Suspends 700 ms after updating the status text, before the action reports
                    // success.
                    delay(700L)
                    true
                })
                // This Action and the next have no side effects: each just suspends 700 ms and
                // returns true.
                add(Action(caption = StringDecoder.decode(byteArrayOf(), 246)) {
                    delay(700L)
                    true
                })
                add(Action(caption = StringDecoder.decode(byteArrayOf(), 150)) {
                    delay(700L)
                    true
                })
            }
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_yxsdbm
    }
}
