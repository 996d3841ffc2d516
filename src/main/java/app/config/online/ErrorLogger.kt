/*
 * Takes a fetched config and prints its query only when the debug flag is set. It then submits the
 * config through the remote API provider under a decoded event name, with ConfigUpdateAction as
 * the completion callback.
 */
package app.config.online

import app.cache2.DebugFlags
import app.remote.api.RemoteApiProvider
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2
import oo0Oo.o000ooO0.o000ooO0.oooo0o00.oOoOoO0o
import support.text.TextDecoder

/**
 * 收到配置后：调试开关打开时打印，再把配置提交出去。
 */
object ErrorLogger : oooOOO0O_2<ProxyConfig> {

    override fun accept(result: ProxyConfig) {
        // 有调试开关就把内容打印出来
        if (DebugFlags.instance.isFlagSet()) {
            SessionManager.instance.logger.log(result.query.toString())
        }

        // 提交配置，成功后记录日志
        val pipeline = RemoteApiProvider.get()
        val eventName = TextDecoder.decode(byteArrayOf(), 95)
        pipeline.submit(eventName, result)
            .oOoOoO0o { ConfigUpdateAction(it) }
    }
}
