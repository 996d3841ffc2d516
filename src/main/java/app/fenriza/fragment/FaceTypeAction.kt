/*
 * Handles a face-type selection code: it logs the code, stores the matching FaceType in FaceConfig
 * and opens a route with ARouter. Code -2 skips the logging and assignment and opens a different
 * route.
 */
package app.fenriza.fragment

import app.face.config.FaceConfig
import app.media.storage.NetworkHolder
import app.text.codec.EncodedStringResolver
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import oOoOOOo.oo0O0OoO.o000ooO0

/** 面部类型相关动作处理 */
class FaceTypeAction : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        // 如果类型不为-2
        if (type != -2) {
            // The code is appended to the resolved text, so 2 is logged as that text followed by
            // "2".
            NetworkHolder.client.log(EncodedStringResolver.resolve(byteArrayOf(), 75) + type)

            // 根据类型设置脸型配置
            when (type) {
                0 -> FaceConfig.type = FaceType.AGE_CHANGE
                1 -> FaceConfig.type = FaceType.BACK_CHILDHOOD
                2 -> FaceConfig.type = FaceType.CARTOON
                3 -> FaceConfig.type = FaceType.SWAP_GENDER
            }

            // 跳转到对应页面
            ARouter.getInstance().build(o000ooO0.oO0oOOOo(byteArrayOf(), 43))
                .navigation()
        } else {
            // 类型为-2时跳转到另一页面
            ARouter.getInstance().build(EncodedStringResolver.resolve(byteArrayOf(), 230))
                .navigation()
        }
    }

    companion object {
        val INSTANCE = FaceTypeAction()
    }
}
