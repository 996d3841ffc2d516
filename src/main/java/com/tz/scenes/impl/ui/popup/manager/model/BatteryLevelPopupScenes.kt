package com.tz.scenes.impl.ui.popup.manager.model

import app.crypto.base64.StringDecoder
import app.data.BiConsumer
import app.data.TriConsumer
import app.crash.ProcessUtils as KillProcessUtils
import com.tz.scenes.R
import app.model.bundle.Subscription as Action
import app.model.bundle.ItemGroup as Section
import app.cache.dao.Segment
import app.scenes.fragment.SceneFragment
import androidx.fragment.app.Fragment
import core.text.secure.keys.KeyStringDecoder
import kotlinx.coroutines.delay
import scenes.popup.manager.PopupScene

class BatteryLevelPopupScenes : PopupScene() {

    var type = 1

    fun buildTasks(): List<Action> {
        val tasks = mutableListOf<Action>()
        tasks.add(
            Action(
                KeyStringDecoder.decode(byteArrayOf(), 162),
            ) {
                KillProcessUtils.killBackgroundApps()
                delay(700)
                true
            }
        )
        tasks.add(
            Action(
                StringDecoder.decode(byteArrayOf(), 183),
            ) {
                delay(700)
                true
            }
        )
        return tasks
    }

    override val fatherSegment: Section get() {
        val actions = mutableListOf<Action>()
        if (type == 2) {
            val t = buildTasks()
            actions.addAll(t)
        } else {
            val t = buildTasks()
            actions.addAll(t)
        }
        return Section(StringDecoder.decode(byteArrayOf(), 240), "", actions)
    }

    override val iconRes: Int get() {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun createScene(): Segment =
        Segment(
            id = 5,
            title = KeyStringDecoder.decode(byteArrayOf(), 81),
            subtitle = KeyStringDecoder.decode(byteArrayOf(), 184),
            image = "",
            buttonText = StringDecoder.decode(byteArrayOf(), 109),
            busyText = KeyStringDecoder.decode(byteArrayOf(), 211),
            successMessage = KeyStringDecoder.decode(byteArrayOf(), 53),
            actionName = StringDecoder.decode(byteArrayOf(), 83),
            tip = StringDecoder.decode(byteArrayOf(), 98),
        ).apply {
        index = 17
        tip = ""
    }

    override fun filter(
        listener: BiConsumer<Fragment, Boolean>,
    ): Fragment {
        return SceneFragment.newInstance(object : TriConsumer<Fragment, Boolean, Int> {
            override fun accept(t: Fragment, u: Boolean, v: Int) {
                // Remember the type chosen in the scene before passing the result on
                this@BatteryLevelPopupScenes.type = v
                listener.accept(t, u)
            }
        })
    }
}
