package scenes.popup.manager

import app.data.BiConsumer
import scenes.R
import app.model.bundle.ItemGroup as Section
import app.cache.dao.Segment
import app.popup.scenes.pre.PopupScenesPreFragment
import androidx.fragment.app.Fragment
import app.core.values.PairConsumer
import app.ui.scenes.fragment.ScenesFragment
import app.scenes.task.ScenesTaskFragment
import com.popup.sdk.scenes.page.cache.SceneCacheManager
import com.tz.gg.zz.popup.ui.ClosingTipsFragment

/**
 * PopupScene 抽象类，代表一个场景。
 *
 * @property iconRes 场景图标资源 ID，默认为 R.drawable.news_icon_scenes_power_reminder_w
 * @property fatherSegment 父级片段，默认为空。
 *
 */
abstract class PopupScene {
    open val iconRes: Int
        get() = R.drawable.news_icon_scenes_power_reminder_w
    open val fatherSegment: Section?
        get() = null

    private var fragment: Segment? = null
    /**
     * 判断场景是否显示。
     *
     * @param extra 额外参数，默认为空。
     * @return 如果场景显示，则返回 `true`；否则返回 `false`。
     */
    open suspend fun shouldShow(extra: Any? = null): Boolean = false

    /**
     * 判断场景是否启用。
     *
     * @param extra 额外参数。
     * @return 如果场景启用，则返回 `true`；否则返回 `false`。
     */
    open fun isEnabled(extra: Any?): Boolean = true

    /**
     * 获取场景片段，首次访问时创建。
     *
     * @return 场景的片段。
     */
    val scene: Segment
        get() {
            var f = fragment
            if (f == null) {
                f = createScene()
                fragment = f
                SceneCacheManager.instance.keep(this)
            }
            return f
        }

    /**
     * 创建场景片段。
     *
     * @return 创建的场景片段。
     */
    abstract fun createScene(): Segment

    /** Drops the cached [scene], so that the next read makes it anew (SceneCacheManager, once it is old). */
    fun dropScene() {
        fragment = null
    }

    /** The popup's (PopupScenesFragment's) body page, which reads the scene through SessionViewModel.navigator. */
    open fun createBodyFragment(callback: PairConsumer<Fragment, Boolean>): Fragment = ScenesFragment.newInstance(callback)

    /** The popup's task page, which runs the scene's tasks. */
    open fun createTaskFragment(callback: PairConsumer<Fragment?, Boolean>): Fragment =
        ScenesTaskFragment().also { it.pendingResult = callback }

    /** The popup's closing tips page, shown before the exit ad. */
    open fun createTipsFragment(callback: PairConsumer<Fragment, Boolean>): Fragment = ClosingTipsFragment.newInstance(callback)

    /** Called when the scene's page is accepted (its confirm button); no scene of the first commit overrides it. */
    open fun onSceneClicked() {
    }

    open fun filter(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return PopupScenesPreFragment.newInstance(callback)
    }
}
