/*
 * A landing guide scene that, when shown, runs the optional completion callback and closes the
 * hosting activity instead of drawing into the given view group. The other overrides build the
 * config, title, extras, icon and permission data for the LandingGuide base class. The extras
 * carry the shared `tasks` list, which the first createExtras call fills and later calls reuse.
 */
package app.feature.cooling.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.base64.StringDecoder
import app.binding.generated.DrawableIds
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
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
open class QqCacheCleanScene(
    private val onComplete: (() -> Unit)? = null
) : LandingGuide() {

    /**
     * Public and mutable, so anything added here before the first createExtras call stops the
     * three default tasks from being added, because filling only happens while the list is empty.
     */
    val tasks: MutableList<Subscription> = ArrayList()

    /**
     * The callback runs before finish, while the activity is still alive; group and style are
     * ignored.
     */
    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        onComplete?.invoke()
        activity.finish()
    }

    override fun createConfig(): SceneItem {
        return SceneItem(
            type = 101,
            sceneId = StringDecoder.decode(byteArrayOf(), 159),
            coverUrl = ByteStringDecoder.decode(byteArrayOf(), 45),
            title = ByteStringDecoder.decode(byteArrayOf(), 1),
            subtitle = "",
            description = StringDecoder.decode(byteArrayOf(), 32),
            summary = ByteStringDecoder.decode(byteArrayOf(), 127),
            caption = StringDecoder.decode(byteArrayOf(), 83),
            badge = "",
            thumbnailBase64 = onComplete
        )
    }

    override fun createTitle(): RouteInfo {
        return RouteInfo(
            name = "",
            title = StringDecoder.decode(byteArrayOf(), 111),
            primary = null,
            secondary = IntPair(0x000000, 0x6c6c6c),
            fallback = IntPair(0x6c6c6c, 0xa8a8a8)
        )
    }

    override fun createExtras(): ItemGroup {
        // The task list is filled once, on first use; each task waits 700 ms and reports success
        if (tasks.isEmpty()) {
            // The block can call delay only because it is a suspending lambda; three tasks at 700
            // ms each take 2100 ms if run one after another.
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
        // The same list object is passed on every call, so later changes to `tasks` show up
        // through any group already returned.
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 248),
            "",
            tasks
        )
    }

    override fun getWarningIconRes(): Int {
        return DrawableIds.ic_qq_function
    }

    /**
     * Fixed to true here; because the class is open, a subclass can override it.
     */
    override fun needsPermission(): Boolean = true
}
