/*
 * Sends an image path through the portrait request of an initialized CacheOC. It parses the JSON
 * reply into CartoonResponse<ResultParams> and publishes the result image to sourcePath. runOC
 * runs before portraitRequest is read.
 */
package app.changebg.viewmodel

import app.crypto.StringKeyDecoder
import app.network.CacheOC
import app.tags.view.response.params.ResultParams
import app.tags.view.response.params.UrlImageParams
import app.network.response.CartoonResponse
import app.network.error.NetworkException
import app.text.Strings
import app.util.bytes2.concat.BuilderStringDecoder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

suspend fun ChangeBgEditViewModel.segmentPortraitPic(imagePath: String){
    val cacheOC = CacheOC.initialize()
    cacheOC.runOC()
    val portraitPicCut = UrlImageParams()
    portraitPicCut.image = imagePath
    val portraitRequest = cacheOC.portraitRequest
    // Declared outside the try so the catch can include the raw reply in its message; it stays
    // empty if the failure came before requestJson returned.
    var json = ""
    // Raw JSON answer is parsed into the response wrapper; bad JSON becomes a NetworkException
    val networkCartoonResponse: CartoonResponse<ResultParams> = try {
        // The anonymous TypeToken subclass keeps the generic argument ResultParams, which erasure
        // would otherwise drop.
        val type = object : TypeToken<CartoonResponse<ResultParams>>() {}.type
        json = portraitRequest.requestJson(portraitPicCut, StringKeyDecoder.decode(byteArrayOf(), 7))
        portraitRequest.gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 1, builder, json)
        val message = builder.append(Strings.decode(byteArrayOf(), 184)).append(e.message).toString()
        throw NetworkException(message)
    }
    val response2 = networkCartoonResponse.responseParamsO as ResultParams
    sourcePath.setValueEx(response2.resultImage)
}
