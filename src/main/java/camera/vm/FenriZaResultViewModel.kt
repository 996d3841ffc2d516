/*
 * Sends age-change and gender-swap requests to a remote processor and stores the returned image
 * URL in resultUrl. Both paths get the shared CacheHolder, initialize it, build a request object,
 * post it through the holder's cacheFile with a decoded second argument, and parse the JSON body
 * with that file's Gson. A JsonSyntaxException while parsing is rethrown as NetworkException,
 * whose message joins decoded text, the raw body and the parser message. The age path runs on
 * Dispatchers.IO through the presenter's launch, while the gender path runs in viewModelScope.
 */
package camera.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import app.clock.CacheHolder
import network.http.model.CalendarAdapter
import network.http.model.CartoonRequest
import com.app.tags.view.binding.model.ProcessorResponse as CartoonResult
import com.app.tags.view.network.CartoonResponse
import app.network.error.NetworkException
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.ui.base2.ScalePresenter
import app.tags.view.binding.ProcessorBindingHolder
import camera.net.client.request.AgeParam
import camera.net.client.request.ChangeAgeRequest
import com.app.tags.view.binding.model.ProcessorResponse as ChangeAgeResult
import o00oOo00.oOOoOO0O.oO0O000
import kotlinx.coroutines.Dispatchers

class FenriZaResultViewModel : ScalePresenter() {

    /**
     * Written by both request functions with the url of the latest parsed response.
     */
    val resultUrl = oO0O000<String>()

    fun changeAgePic(age: Long, picPath: String) {
        launch(Dispatchers.IO) {

            val cacheHolder = CacheHolder.getInstance()
            // Must run before cacheFile is read below, since the !! there throws if it is still
            // null.
            cacheHolder.initialize()
            val changeAgeRequest = ChangeAgeRequest()
            val ageParam = AgeParam()
            ageParam.age = age
            changeAgeRequest.imagePath = picPath
            changeAgeRequest.requestType = Base64KeyDecoder.decode(byteArrayOf(), 234)
            changeAgeRequest.ageParams = arrayOf(ageParam)
            val cacheFile = cacheHolder.cacheFile!!

            // Declared outside the try so the catch block can put the received body into its error
            // message.
            var responseString = ""
            val cartoonResponse: CartoonResponse<ChangeAgeResult> = try {
                // Supplies the generic Type that lets Gson build CartoonResponse<ChangeAgeResult>.
                val requestArrayType = ProcessorBindingHolder(cacheFile).type
                responseString = cacheFile.post(changeAgeRequest, Base64KeyDecoder.decode(byteArrayOf(), 125))
                cacheFile.gson.fromJson<CartoonResponse<ChangeAgeResult>>(responseString, requestArrayType)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                StringHelper.appendDecoded(byteArrayOf(), 173, builder, responseString)
                val message = builder.append(Base64KeyDecoder.decode(byteArrayOf(), 14)).append(e.message).toString()
                // Only parse errors are wrapped; exceptions thrown by post propagate unchanged.
                throw NetworkException(message)
            }
            val data: ChangeAgeResult = cartoonResponse.data

            // Sets resultUrl through o00Oo000 because this block runs on the IO dispatcher, not
            // via a direct value assignment.
            resultUrl.o00Oo000(data.url)
        }
    }
}

/**
 * 请求性别转换
 */
fun FenriZaResultViewModel.reqSwapGender(
    age: Long,
    gender: String
) {
    // Unlike changeAgePic, this runs on viewModelScope's default main dispatcher, so
    // resultUrl.value can be assigned directly at the end.
    viewModelScope.launch {
        val cacheHolder = CacheHolder.getInstance()
        cacheHolder.initialize()

        val cartoonRequest = CartoonRequest().apply {
            this.action = StringDecoder.decode(byteArrayOf(), 125)
            this.items = arrayOf(CalendarAdapter().apply {
                this.value = age
            })
            this.gender = gender
        }

        // lateinit 属性，未初始化时抛出异常
        val cacheFile = cacheHolder.cacheFile!!
        var body = ""
        val response = try {
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson can
            // deserialize the nested result type.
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
        // Throws NullPointerException if the response carried no data, so resultUrl is left
        // unchanged.
        val result = response.data!!
        resultUrl.value = result.url
    }
}
