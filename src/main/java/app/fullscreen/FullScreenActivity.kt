/*
 * Sets up the window for a full-screen container opened through ARouter. onInit passes the decor
 * view and a fixed int to ByteDecoderUtil. On Android P and later, it also lets content extend
 * into the display cutout along the short edges.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.container2.BaseContainerActivity
import app.util.ByteDecoderUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class FullScreenActivity : BaseContainerActivity() {



    override fun onInit(savedInstanceState: Bundle?) {
        window.apply {
            ByteDecoderUtil.invokeWithInt(byteArrayOf(), 38, decorView, 5638)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //允许内容延伸进刘海区域
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning attributes makes the window apply the changed layout parameters.
                attributes = lp
            }
        }

    }

}
