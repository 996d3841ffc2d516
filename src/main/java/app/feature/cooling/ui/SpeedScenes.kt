package app.feature.cooling.ui

import android.app.ActivityManager
import app.device.support.AppProcesses
import app.feature.cooling.DrawableRes
import app.model.bundle.ItemGroup
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import app.text.codec.EncodedStringResolver
import lib.strings.decode

class SpeedScenes : LandingGuide() {

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(27, 12, 26))
        return list
    }

    override fun createConfig(): SceneItem {
        return SceneItem(
            sceneId = 27,
            badge = EncodedStringResolver(byteArrayOf(), 205),
            name = EncodedStringResolver(byteArrayOf(), 193),
            iconName = decode(byteArrayOf(), 129),
            previewUrl = decode(byteArrayOf(), 126),
            iconKey = EncodedStringResolver(byteArrayOf(), 127),
            tag = EncodedStringResolver(byteArrayOf(), 159),
            agencyName = decode(byteArrayOf(), 55),
            agencyIcon = EncodedStringResolver(byteArrayOf(), 63)
        )
    }

    override fun getWarningIconRes(): Int = DrawableRes.ic__mobilacceleration_function

    override fun createExtras(): ItemGroup = ItemGroup(
        title = EncodedStringResolver(byteArrayOf(), 246),
        subtitle = "",
        items = arrayListOf(
            Subscription(label = decode(byteArrayOf(), 238), action = {
                // Reads memory info, kills background apps, then reads it again
                val am = AppProcesses.instance.activityManager
                am.getMemoryInfo(ActivityManager.MemoryInfo())
                AppProcesses.killBackgroundApps()
                val after = ActivityManager.MemoryInfo()
                am.getMemoryInfo(after)
                true
            }),
            Subscription(label = decode(byteArrayOf(), 9), action = {
                delayFor(700)
                true
            }),
            Subscription(label = decode(byteArrayOf(), 87), action = {
                delayFor(700)
                true
            })
        )
    )
}
