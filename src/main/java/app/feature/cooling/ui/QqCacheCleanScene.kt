package app.feature.cooling.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.base64.StringDecoder
import app.scenes.lib.DrawableRes
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.scenes.lib.data.ProgressTextColumn
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import guard.strings.ByteStringDecoder
import kotlinx.coroutines.delay

/**
 * Landing scene for QQ cache cleaning.
 * QQ缓存清理着陆场景
 */
class QqCacheCleanScene(
    private val onComplete: (() -> Unit)? = null
) : LandingGuide() {

    private val tasks: MutableList<Subscription> = ArrayList()

    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        onComplete?.invoke()
        activity.finish()
    }

    override fun createConfig(): SceneItem {
        return SceneItem(
            sceneId = 101,
            qqCode = StringDecoder.decode(byteArrayOf(), 159),
            highlightQrCode = ByteStringDecoder.decode(byteArrayOf(), 45),
            functionTitle = ByteStringDecoder.decode(byteArrayOf(), 1),
            functionSubtitle = "",
            scanHint = StringDecoder.decode(byteArrayOf(), 32),
            iconReminder = ByteStringDecoder.decode(byteArrayOf(), 127),
            completeHint = StringDecoder.decode(byteArrayOf(), 83),
            approximateHint = "",
            onFinished = onComplete
        )
    }

    override fun createProgressText(): ProgressTextColumn {
        return ProgressTextColumn(
            caption = "",
            progressMessage = StringDecoder.decode(byteArrayOf(), 111),
            completeMessage = null,
            colorPair = IntPair(0x000000, 0x6c6c6c),
            subTextColorPair = IntPair(0x6c6c6c, 0xa8a8a8)
        )
    }

    override fun createExtras(): ItemGroup {
        // The task list is filled once, on first use; each task waits 700 ms and reports success
        if (tasks.isEmpty()) {
            tasks.add(Subscription(StringDecoder.decode(byteArrayOf(), 159)) {
                delay(700)
                true
            })
            tasks.add(Subscription(ByteStringDecoder.decode(byteArrayOf(), 107)) {
                delay(700)
                true
            })
            tasks.add(Subscription(StringDecoder.decode(byteArrayOf(), 73)) {
                delay(700)
                true
            })
        }
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 248),
            "",
            tasks
        )
    }

    override fun getWarningIconRes(): Int {
        return DrawableRes.ic_qq_function
    }

    override fun needsPermission(): Boolean = true
}
