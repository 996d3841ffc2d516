/*
 * Defines a landing-guide scene whose landing step builds no UI. It runs a stored callback, if
 * there is one, and then finishes the activity. createConfig hands the constructor callback to the
 * scene item, and showLanding later reads a callback back through config().thumbnail. createExtras
 * fills the shared taskItems list once with three tasks, and each task suspends for 700 ms before
 * reporting true.
 */
package app.feature.cooling.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.codec.crypt.TextCodec
import app.binding.generated.DrawableIds
import app.model.bundle.ItemGroup
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.Subscription
import app.model.bundle.SceneItem
import scenes.guide.LandingGuide
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import strings.codec.StringCodec

/**
 * 微信缓存清理场景：引导页只触发配置中的回调并关闭页面。
 */
class WechatCacheCleanScene(@JvmField val callback: (() -> Unit)?) : LandingGuide() {

    /**
     * Passes SCENE_ID (100) first and the constructor callback, which may be null, as the last
     * argument.
     */
    override fun createConfig(): SceneItem {
        return SceneItem(
            SCENE_ID,
            TextCodec.decode(byteArrayOf(), 106),
            StringCodec.decode(byteArrayOf(), 56),
            TextCodec.decode(byteArrayOf(), 193),
            StringCodec.decode(byteArrayOf(), 166),
            StringCodec.decode(byteArrayOf(), 92),
            StringCodec.decode(byteArrayOf(), 47),
            StringCodec.decode(byteArrayOf(), 151),
            "",
            callback
        )
    }

    override fun getWarningIconRes(): Int {
        return DrawableIds.ic_wechat_function
    }

    override fun createTitle(): RouteInfo {
        return RouteInfo(
            "",
            StringCodec.decode(byteArrayOf(), 53),
            null,
            IntPair(0, 60),
            IntPair(60, 114)
        )
    }

    override fun createExtras(): ItemGroup {
        // Without this guard, every call would append three more tasks, so a second call would
        // return six.
        if (taskItems.isEmpty()) {
            // 首次调用时填充任务项，每项等待 700ms 后视为完成。
            taskItems += Subscription(TextCodec.decode(byteArrayOf(), 49), { delay(700); true })
            taskItems += Subscription(StringCodec.decode(byteArrayOf(), 164), { delay(700); true })
            taskItems += Subscription(StringCodec.decode(byteArrayOf(), 144), { delay(700); true })
        }
        return ItemGroup(
            TextCodec.decode(byteArrayOf(), 26),
            "",
            taskItems
        )
    }

    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        val callback = config().thumbnail
        // A null callback is skipped, and the activity still finishes.
        if (callback != null) {
            callback()
        }
        activity.finish()
    }

    /**
     * Always true, whatever the config or task state.
     */
    fun canShowLanding(): Boolean = true

    /**
     * If callers add items before the first createExtras call, the three default tasks are never
     * added.
     */
    @JvmField
    val taskItems: MutableList<Subscription> = mutableListOf()

    private companion object {
        const val SCENE_ID = 100
    }
}
