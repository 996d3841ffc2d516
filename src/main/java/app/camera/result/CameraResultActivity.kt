/*
 * Sets up a screen whose content draws edge to edge under the status bar and display cutout, then
 * fills its content area with a fragment found through an ARouter route. All of this happens in
 * initWindow: the window flags are set first, and the fragment is placed afterwards.
 */
package app.camera.result

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.base.kit.activity.host.WebHostActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : WebHostActivity() {

    override fun initWindow() {
        val view = ByteDecoderUtil.callForView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.callWithFlag(byteArrayOf(), 222, view, 1280)
        // Cutout mode exists only from API 28, so older devices skip this step and keep the
        // default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Layout-fullscreen lets the content extend under the status bar, and the light-status-bar
        // flag draws dark icons so they stay visible over light content.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val fragment = ARouter.getInstance()
            .build(EncodedStringResolver.resolve(byteArrayOf(), 29))
            .navigation()
        // A route that returns null or a non-Fragment object adds nothing, and the screen stays
        // empty.
        if (fragment is Fragment) {
            // The fragment replaces anything in android.R.id.content, is tagged with its class's
            // simple name and fades in.
            supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(
                            android.R.id.content,
                            fragment,
                            fragment.javaClass.simpleName
                    )
                    .commit()
        }
    }
}
