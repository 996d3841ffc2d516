/*
 * On any result code, routes to a fixed path and then finishes the scan activity.
 */
package app.photo.progress

import app.photo.scan.ScanActivity
import com.alibaba.android.arouter.launcher.ARouter

class NavigateCallback(private val activity: ScanActivity): (Int) -> Unit {

    override fun invoke(code: Int) {
        ARouter.getInstance()
            .build(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 158))
            .navigation()
        activity.finish()
    }

}
