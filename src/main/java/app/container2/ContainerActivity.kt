/*
 * Hosts one routed Fragment across the whole screen. initView adjusts a view taken from the window
 * and lets content extend into display cutouts. loadContent then reads a route path from the
 * launch extras, resolves it through RouterHolder.componentProvider and shows the result in
 * contentId. If the extras, the route or a Fragment result is missing, the activity pops its back
 * stack or finishes.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import app.R
import app.media.files.FragmentHelper
import app.common.util.LogUtils
import app.databinding.base.activity.WebHostActivity
import app.router.RouterHolder
import app.router.route

@Route(
    path = "/open/activity/container"
)
open class ContainerActivity : WebHostActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val view: View = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0ooooo0(byteArrayOf(), 237, window, 0);
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOO0ooO(byteArrayOf(), 222, view, 1280)
        // 在带刘海的设备, 启用全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes;
            // SHORT_EDGES lets the window draw into the cutout on the short edges, and the copy
            // must be assigned back to window.attributes to take effect.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.attributes = attributes;
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    /**
     * Subclasses can override this to place the Fragment in another container; it defaults to the
     * activity's root content view.
     */
    open val contentId: Int
        get() = android.R.id.content

    override fun loadContent() {
        val extras = intent.extras;
        var fragment: Fragment? = null;
        if (extras == null) {
            LogUtils.logWarn(
                /* tag = */ oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 206),
                /* msg = */ oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 68)
            )
        } else {
            // A missing key yields null, so no route is resolved and the fallback at the end runs.
            val router = extras.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 195))
            if (router == null) {
                LogUtils.logWarn(
                    /* tag = */ oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 31),
                    /* msg = */ oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125)
                )
            } else {
                LogUtils.logInfo(
                    /* tag = */ oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 173),
                    /* msg = */ oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 162) + router
                )

                //处理目标路由
                extras.remove(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 8));
                // The route key is removed first, so the target gets only the remaining extras as
                // arguments, and a navigation result that is not a Fragment becomes null through
                // as?.
                fragment = RouterHolder.componentProvider
                    .route(router)
                    //接收传递参数
                    .with(extras)
                    .navigation() as? Fragment
            }
        }
        LogUtils.logInfo(
            /* tag = */ oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 85),
            /* msg = */ oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 236) + fragment
        );
        if (fragment != null) {
            //显示Fragment
            FragmentHelper.showFragment(supportFragmentManager, fragment, contentId, "")
        } else {
            // With nothing to show, one back-stack entry is popped if any exist, otherwise the
            // activity closes rather than staying empty.
            with(supportFragmentManager) {
                if (backStackEntryCount > 0) popBackStack() else finish()
            }
        }
    }

    companion object {
        /**
         * Runs once when the companion object is initialized, and the helper's return value is
         * discarded.
         */
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
        }
    }
}
