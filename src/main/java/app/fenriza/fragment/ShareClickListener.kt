/*
 * On click, reports an event string through EventDispatcher, then navigates with RouteNavigator
 * using a route and a parameter string, with the fragment's context.
 */
package app.fenriza.fragment

import app.login.navigation.RouteNavigator
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 分享点击监听器
 */
class ShareClickListener(val fragment: FenriZaFragment) :
    android.view.View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: android.view.View?) {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 215))

        // requireContext throws IllegalStateException if the fragment is not attached, so a click
        // must arrive only while it is attached.
        val context = fragment.requireContext()

        // 通过路由导航到目标页面
        RouteNavigator.navigateWithParam(
            context,
            EncodedStringResolver.resolve(byteArrayOf(), 34),
            o000ooO0.oO0oOOOo(byteArrayOf(), 41)
        )
    }
}
