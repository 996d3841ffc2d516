/*
 * Sends the picture URL in a CartoonRequest through the cached API's processor, parses the JSON
 * reply with Gson, and stores the returned URL in resultUrl. prepare() runs on the API before its
 * processor is used. A reply Gson cannot parse becomes a NetworkException.
 */
package camera.vm

import app.clock.CacheHolder
import app.network.CartoonResponse
import app.network.error.NetworkException
import app.tags.view.binding.request.CartoonRequest
import app.tags.view.binding.request.CartoonResult
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

suspend fun FenriZaResultViewModel.reqCartoonPic(picUrl: String) {
    val api = CacheHolder.get()
    api.prepare()
    val req = CartoonRequest().apply {
        this.url = picUrl
        this.action = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 205)
    }

    val httpProcessor = api.cacheFile

    // Declared outside the try so the catch block can put the received text into the error
    // message.
    var jsonData = ""
    val response: CartoonResponse<CartoonResult> = try {
        // The anonymous TypeToken subclass keeps the generic arguments, so Gson can build the
        // nested response type.
        val type = object : TypeToken<CartoonResponse<CartoonResult>>() {}.type
        jsonData = httpProcessor.execute(req, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 76))
        httpProcessor.gson.fromJson(jsonData, type)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0Oo000(byteArrayOf(), 159, builder, jsonData)
        throw NetworkException(builder.append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 156))
            .append(e.message).toString())
    }

    val data = response.result
    resultUrl.value = data.url
}
