/*
 * A popup scene that is offered only when it is given a non-empty package name string and
 * uninstall residue is found, with the check run on the IO dispatcher. Its config is built with
 * priority 21 and an empty block. Its task section lists three actions in order: kill background
 * apps, clean residue on the IO dispatcher, then finish. Each action waits 700 ms and then reports
 * true.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.text.Strings
import app.crypto.base64.Base64KeyDecoder
import app.crash.ProcessUtils
import com.tz.scenes.R
import app.cache.dao.Action
import com.tz.scenes.impl.ui.popup.data.SceneConfig
import app.cache.dao.Section
import scenes.popup.manager.PopupScene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppRemovePopupScenes : PopupScene() {
    override suspend fun shouldShow(data: Any?): Boolean {
        // A null or non-String argument becomes null here, so it is rejected below just like an
        // empty string.
        val packageName = data as? String
        if (packageName.isNullOrEmpty())
            return false
        // The residue check is moved to the IO dispatcher so the caller's thread does not wait on
        // it.
        return withContext(Dispatchers.IO) { hasUninstallResidue() }
    }

    override fun getIconRes(): Int {
        return R.drawable.nf_img_pop_uninstall
    }

    override fun createScene(): SceneConfig {
        val config =
            SceneConfig(
                7,
                Strings.decode(byteArrayOf(), 115),
                Strings.decode(byteArrayOf(), 183),
                "",
                Base64KeyDecoder.decode(byteArrayOf(), 253),
                Base64KeyDecoder.decode(byteArrayOf(), 201),
                Strings.decode(byteArrayOf(), 87),
                Base64KeyDecoder.decode(byteArrayOf(), 45),
                Strings.decode(byteArrayOf(), 187),
            )
        config.priority = 21
        config.block = ""
        return config
    }

    override fun getTaskData(): Section {
        val killTask =
            suspend {
                ProcessUtils.killBackgroundApps()

                val stepDelayMs = 700L

                // Every step ends with this same 700 ms pause, so the three actions take at least
                // 2.1 s in total.
                delay(stepDelayMs)
                true
            }

        val killAction = Action(Strings.decode(byteArrayOf(), 42), killTask)

        val cleanTask =
            suspend {
                // Only the cleanup runs on the IO dispatcher; the delay after it resumes in the
                // caller's context.
                withContext(Dispatchers.IO) {
                    cleanUninstallResidue()
                }

                val stepDelayMs = 700L

                delay(stepDelayMs)
                true
            }

        val cleanAction = Action(Strings.decode(byteArrayOf(), 131), cleanTask)

        val finishTask =
            suspend {
                val stepDelayMs = 700L

                delay(stepDelayMs)
                true
            }

        val finishAction = Action(Strings.decode(byteArrayOf(), 99), finishTask)
        // The actions are listed in this order: kill, clean, finish.
        val actions = mutableListOf(
            killAction,
            cleanAction,
            finishAction
        )
        val section =
            Section(
                text = Base64KeyDecoder.decode(byteArrayOf(), 8),
                subText = "",
                items = actions,
            )

        return section
    }
}
