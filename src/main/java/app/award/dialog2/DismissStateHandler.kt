/*
 * Serves as the state callback given to LotteryManager.requestSource, logging a different message
 * for states with ordinal 1 and ordinal 6 and doing nothing for any other state.
 */
package app.award.dialog2

import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder
import com.mc.cpyr.lib_common.utils.Source as OverlayState
import app.crypto.base64.StringDecoder

/**
 * 根据不同的动效状态记录对应的日志
 */
object DismissStateHandler : (OverlayState) -> Unit {
    override fun invoke(state: OverlayState) {
        // 按状态枚举的序号分支
        when (state.ordinal) {
            1 -> {
                Logger.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 38))
            }
            6 -> {
                Logger.log(StringDecoder.decode(byteArrayOf(), 140))
            }
        }
    }
}
