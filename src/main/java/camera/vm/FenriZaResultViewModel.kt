package camera.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import app.clock.CacheHolder
import network.http.model.CalendarAdapter
import network.http.model.CartoonRequest
import network.http.model.CartoonResult
import network.response.CartoonResponse
import app.network.error.NetworkException
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

/**
 * 请求性别转换
 */
fun FenriZaResultViewModel.reqSwapGender(
    age: Long,
    gender: String
) {
    viewModelScope.launch {
        val cacheHolder = CacheHolder.instance
        cacheHolder.ensureInit()

        val cartoonRequest = CartoonRequest().apply {
            this.action = StringDecoder.decode(byteArrayOf(), 125)
            this.items = arrayOf(CalendarAdapter().apply {
                this.value = age
            })
            this.gender = gender
        }

        // lateinit 属性，未初始化时抛出异常
        val cacheFile = cacheHolder.cacheFile
        var body = ""
        val response = try {
            val type = object : TypeToken<CartoonResponse<CartoonResult>>() {}.type
            body = cacheFile.post(
                cartoonRequest,
                TextDecoder.decode(byteArrayOf(), 111)
            )
            cacheFile.gson.fromJson<CartoonResponse<CartoonResult>>(body, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 134, builder, body)
            throw NetworkException(
                builder.append(StringDecoder.decode(byteArrayOf(), 68)).append(e.message).toString()
            )
        }
        val result = response.data!!
        resultUrl.value = result.url
    }
}
