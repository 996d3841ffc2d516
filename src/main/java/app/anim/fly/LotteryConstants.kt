package app.anim.fly

import support.text.TextDecoder

/**
 * Has no members; its initializer runs a single decoder call.
 */
object LotteryConstants {
    init {
        // 类加载时解码字符串
        TextDecoder.decode(byteArrayOf(), 227)
    }
}
