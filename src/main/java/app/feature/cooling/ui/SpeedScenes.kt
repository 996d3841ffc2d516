/*
 * Builds a speed-up guide scene on LandingGuide by overriding its hooks for excluded ids, scene
 * configuration, warning icon and extra steps. Its steps are suspend blocks that each report true:
 * one kills background apps, and the others only pause.
 */
package app.feature.cooling.ui

import android.app.ActivityManager
import app.crash.ProcessUtils as AppProcesses
import app.binding.generated.DrawableIds as DrawableRes
import app.model.bundle.ItemGroup
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import app.text.codec.EncodedStringResolver
import lib.strings.decode
import kotlinx.coroutines.delay

class SpeedScenes : LandingGuide() {

    override fun getExcludedIds(): List<Int>? {
        val list = super.getExcludedIds()
        // A null list from the superclass stays null, so nothing is added; otherwise 27, 12 and 26
        // are appended after the inherited ids.
        return list?.plus(listOf(27, 12, 26))
    }

    override fun createConfig(): SceneItem {
        // The id 27 here is also one of the ids appended in getExcludedIds.
        return SceneItem(
            27,
            EncodedStringResolver(byteArrayOf(), 205),
            EncodedStringResolver(byteArrayOf(), 193),
            decode(byteArrayOf(), 129),
            decode(byteArrayOf(), 126),
            EncodedStringResolver(byteArrayOf(), 127),
            EncodedStringResolver(byteArrayOf(), 159),
            decode(byteArrayOf(), 55),
            EncodedStringResolver(byteArrayOf(), 63)
        )
    }

    override fun getWarningIconRes(): Int = DrawableRes.ic__mobilacceleration_function

    /**
     * The first step reads memory info before and after AppProcesses.killBackgroundApps(); the
     * other two each suspend for 700 ms.
     */
    override fun createExtras(): ItemGroup = ItemGroup(
        title = EncodedStringResolver(byteArrayOf(), 246),
        description = "",
        items = arrayListOf(
            Subscription(name = decode(byteArrayOf(), 238), block = {
                // Reads memory info, kills background apps, then reads it again
                val am = AppProcesses.getActivityManager()
                am.getMemoryInfo(ActivityManager.MemoryInfo())
                AppProcesses.killBackgroundApps()
                val after = ActivityManager.MemoryInfo()
                am.getMemoryInfo(after)
                true
            }),
            Subscription(name = decode(byteArrayOf(), 9), block = {
                delay(700)
                true
            }),
            Subscription(name = decode(byteArrayOf(), 87), block = {
                delay(700)
                true
            })
        )
    )
}
