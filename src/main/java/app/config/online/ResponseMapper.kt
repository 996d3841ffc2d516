/*
 * Maps an API response to its config. Code 200 starts a GlobalScope async task built from the
 * response, stores it in the shared ref and returns the payload. Any other code throws
 * ApiResponseException with the code and message.
 */
package app.config.online

import com.tz.gg.appproxy.config.ApiResponseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.o00
import support.text.TextDecoder

class ResponseMapper(
    private val resultRef: Ref.ObjectRef<Any?>
) : o00<ApiResponse<ProxyConfig>, ProxyConfig> {

    override fun apply(response: ApiResponse<ProxyConfig>): ProxyConfig =
        if (response.code == 200) {
            // 200：启动异步任务，并返回 data
            resultRef.element = GlobalScope.async(block = ConfigFetchCoroutine(response))
            // A 200 response with null data throws NullPointerException here, and the async task
            // has already been started by then.
            response.data!!
        } else {
            // 非 200：拼接错误信息并抛出异常
            val prefixBytes = byteArrayOf()
            for (i in 23 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (124 xor prefixBytes[0].toInt()).toByte()
            val prefix = String(prefixBytes, Charsets.UTF_8)
            val middle = TextDecoder.decode(byteArrayOf(), 144)
            throw ApiResponseException(
                prefix + ' ' + response.code + middle + response.message,
                response.code,
                response.message ?: ""
            )
        }
}
