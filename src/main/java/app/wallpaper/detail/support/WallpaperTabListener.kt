/*
 * Handles tab selection on the wallpaper fragment's TabLayout. A selection sends a message with
 * the tab's position and text, tracks one event, adds a parameterised event for a non-null tab,
 * then restyles the tab. An unselect only restyles it.
 */
package app.wallpaper.detail.support

import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.wallpaper.core.util.log.FaceToastConstant
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import text.codec.cipher.impl.StringCipher

/**
 * 壁纸 Tab 选中监听器。
 *
 * 选中时记录日志并上报统计，选中/取消选中时切换 Tab 样式。
 */
class WallpaperTabListener(val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Safe calls turn a null tab into "null" for both position and text here.
        FaceToastConstant.getInstance().d(
                "${StringDecoder.decode(byteArrayOf(), 202)}${tab?.position}" +
                        "${StringDecoder.decode(byteArrayOf(), 184)}${tab?.text}"
        )
        EventDispatcher.instance.trackEvent(StringCipher.decrypt(byteArrayOf(), 210))
        // The first trackEvent runs regardless; this one needs tab.text, so it is skipped for a
        // null tab.
        if (tab != null) {
            EventDispatcher.trackEventParams(
                    StringDecoder.decode(byteArrayOf(), 64),
                    mapOf(
                            StringDecoder.decode(byteArrayOf(), 215) to tab.text.toString()
                    )
            )
        }
        // updateTabStyle also receives a null tab; true means selected, and onTabUnselected passes
        // false.
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 不处理重复选中
    }
}
