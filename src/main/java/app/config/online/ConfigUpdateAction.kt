/*
 * Callback for a remote submit result that ignores the result and logs one decoded message.
 */
package app.config.online

import app.remote.RemoteResult
import app.crypto.base64.StringDecoder

// 提交成功后记录日志
object ConfigUpdateAction : (RemoteResult) -> Unit {

    override fun invoke(result: RemoteResult) {
        SessionManager.instance.logger.info(
            StringDecoder.resolve(byteArrayOf(), 152)
        )
    }
}
