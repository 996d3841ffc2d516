package app.magic.camera.result

import app.crypto.base64.Base64KeyDecoder
import app.magic.camera.common.AdType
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
            ResourceHelper.instance.log(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 135) + position
            )

            // 设置 AdType
            when (position) {
                0 -> AdNavigator.setType(AdType.HOME)
                1 -> AdNavigator.setType(AdType.WALL)
                2 -> AdNavigator.setType(AdType.CAMERA)
                3 -> AdNavigator.setType(AdType.MINE)
            }

            ARouter.getInstance()
                .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 211))
                .navigation()
        }
    }
}
