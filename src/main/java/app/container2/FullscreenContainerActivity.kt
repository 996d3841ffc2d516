/*
 * Configures the container activity's window while its arguments are read: it makes a reflective
 * call on the decor view, then, from Android P, lets content draw into short-edge display cutouts.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.base.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.crypto.reflect.call.ReflectInvoker

/**
 * EdgeToEdge 模式的ContainerActivity，专门用于全面屏功能
 */
@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity :ContainerActivity(){

    override fun readArguments(bundle: Bundle?) {
        // 设置窗口标志
        window.apply {
            // 通过反射调用器把系统 UI 标志值 5638 作用到 decorView 上
            ReflectInvoker.invokeInt(byteArrayOf(), 111, decorView, 5638)
            
            // 支持刘海屏区域显示内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The params must be assigned back to attributes, because changing the returned
                // object by itself does not update the window.
                attributes = layoutParams
            }
        }
    }
}
