/*
 * Handles a tab position. Position -2 routes straight to one decoded ARouter path. Any other
 * position is logged, may set AdNavigator's ad type, and then routes to a second path.
 */
package app.magic.camera.result

import app.crypto.base64.Base64KeyDecoder
import ads.view2.AdPoolManager as AdType
import ads.view2.AdNavigator
import app.bridge.ResourceHelper
import com.alibaba.android.arouter.launcher.ARouter

object TabSelectionAction : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (position == -2) {
            ARouter.getInstance()
                .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 49))
                .navigation()
        } else {
            ResourceHelper.getInstance().log(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 135) + position
            )

            // 设置 AdType
            when (position) {
                0 -> AdNavigator.type = AdType.HOME
                1 -> AdNavigator.type = AdType.WALL
                2 -> AdNavigator.type = AdType.CAMERA
                3 -> AdNavigator.type = AdType.MINE
            }

            ARouter.getInstance()
                .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 211))
                .navigation()
        }
    }
}
