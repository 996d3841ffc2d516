package app.lock.forceshow

import app.crash.LogUtil
import app.crypto.base64.StringDecoder
import app.lock.help.ForceShowActivity
import kotlinx.coroutines.delay

/**
 * 等待 [delayMillis] 毫秒后记录日志并关闭 [activity]。
 *
 * @param activity 到时后调用 finish 的 Activity
 * @param delayMillis 等待的毫秒数
 */
internal suspend fun timeout(
    activity: ForceShowActivity,
    delayMillis: Long
) {
    delay(delayMillis)
    LogUtil.logError(
        StringDecoder.decode(byteArrayOf(), 132),
        StringDecoder.decode(byteArrayOf(), 195)
    )
    activity.finish()
}
