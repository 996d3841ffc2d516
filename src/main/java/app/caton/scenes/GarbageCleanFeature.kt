/*
 * Defines a BaseGuide scene whose behaviour depends on SceneModeManager's alternate-mode flag,
 * which is read again on every call. In alternate mode it uses its own scene ids, main fragment
 * and step fragment; otherwise it falls back to the inherited versions. The confirm page is always
 * a JunkCleanFragment that holds the caller's callback. Four button ids are added to the inherited
 * exclusion list, and the session and segment data are rebuilt on each call.
 */
package app.caton.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds
import app.caton.mode.SceneModeManager
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.MessageCallback
import app.chat.model.SyncEntry
import app.clean.onekey.landing.DravoLiaFragment
import app.clean.onekey.step.CleanStepFragment
import app.crash.FragmentLogger
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.guide.ui.BaseGuide
import app.junk.viewmodel.JunkCleanFragment
import app.scene.ids.SceneIdMapper
import app.crypto.base64.StringDecoder
import iter.factory.OooOOO0_2

class GarbageCleanFeature : BaseGuide() {

    override fun getSceneIds(): List<Int> =
        if (SceneModeManager.getInstance().isAlternateMode()) {
            // In alternate mode, the key from getSceneKey() is mapped through SceneIdMapper.toIds,
            // and that result is passed with 1 to OooOOO0_2.ooo0000O.
            OooOOO0_2.ooo0000O(SceneIdMapper.toIds(getSceneKey()), 1)
        } else {
            super.getSceneIds()
        }

    override fun getExcludedIds() =
        super.getExcludedIds().apply {
            addAll(
                listOf(
                    BUTTON_DENSITY,
                    BUTTON_POWER,
                    BUTTON_GARBAGE,
                    BUTTON_WEATHER
                )
            )
        }

    /**
     * 创建垃圾清理场景的会话数据
     *
     * @return 垃圾清理场景的会话数据
     */
    override fun createSession(): ChatMessage {
        // A new ChatMessage is built on each call, with 10 as the first argument and enabled set
        // to true.
        return ChatMessage(
            10,
            StringDecoder.decode(byteArrayOf(), 59),
            StringDecoder.decode(byteArrayOf(), 100),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 31),
            "",
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 147),
            StringDecoder.decode(byteArrayOf(), 161),
            "",
            extraText = StringDecoder.decode(byteArrayOf(), 117),
            enabled = true,
        )
    }

    /**
     * This scene skips the confirmation step.
     */
    override fun isConfirmRequired(): Boolean = false

    /**
     * 获取场景图标资源ID
     *
     * 返回垃圾清理场景对应的图标资源ID
     *
     * @return 垃圾清理场景的图标资源ID
     */
    override fun getIconResId() = DrawableIds.ic_garbagecleaning_function

    /**
     * 创建垃圾清理场景的片段配置
     *
     * @return 垃圾清理场景的片段配置
     */
    override fun createSegments(): SyncEntry {
        // The two IntPair arguments meet at 65: (0, 65) and (65, 92).
        return SyncEntry(
            "",
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 2),
            null,
            IntPair(0, 65),
            IntPair(65, 92)
        )
    }

    /**
     * 显示垃圾清理场景的页面
     *
     * 备选模式下显示一键清理页面，否则使用默认实现
     *
     * @param activity 宿主活动
     * @param container 页面容器
     * @param callback 回调
     */
    override fun showFragment(activity: FragmentActivity, container: ViewGroup, callback: MessageCallback) {
        if (SceneModeManager.getInstance().isAlternateMode()) {
            // In this branch the callback is never used, so DravoLiaFragment gets nothing from the
            // caller.
            FragmentLogger.showFragment(activity.supportFragmentManager, DravoLiaFragment(), container.id, "")
        } else {
            super.showFragment(activity, container, callback)
        }
    }

    override fun showConfirmFragment(activity: FragmentActivity, container: ViewGroup, callback: Consumer2<Boolean>) {
        val fragment = JunkCleanFragment()
        // The callback is attached before the fragment is shown, so JunkCleanFragment already
        // holds it when the fragment manager adds it.
        fragment.resultCallback = callback

        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            fragment,
            container.id,
            ""
        )
    }

    override fun showStepFragment(activity: FragmentActivity, container: ViewGroup, callback: MessageCallback) {
        if (SceneModeManager.getInstance().isAlternateMode()) {
            // As in showFragment, the callback is ignored in alternate mode and CleanStepFragment
            // is shown with no link to the caller.
            FragmentLogger.showFragment(
                activity.supportFragmentManager,
                CleanStepFragment(),
                container.id,
                ""
            )
        } else {
            super.showStepFragment(activity, container, callback)
        }
    }


    /**
     * Button ids added by getExcludedIds: 10, 1, 8 and 16.
     */
    companion object {
        private const val BUTTON_DENSITY = 10
        private const val BUTTON_POWER = 1
        private const val BUTTON_GARBAGE = 8
        private const val BUTTON_WEATHER = 16
    }
}
