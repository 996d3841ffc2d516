/*
 * Sends an image URL and user ID in a SwapGenderRequest and posts the result image to the view
 * model's resultLiveData. The shared ApiService client is initialised first, the request is
 * posted, and the raw JSON reply is parsed by Gson into a ResponseWrapper of GenderSwapResult.
 * Only JSON syntax failures are caught and rethrown as TencentCloudSDKException; all other errors
 * propagate unchanged.
 */
package app.camera.viewmodel

import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

import app.net.time.ApiService
import com.mc.cpyr.api.client.ResponseTypeToken
import com.mc.cpyr.api.client.model.GenderSwapResult
import com.mc.cpyr.api.client.model.ImageParam
import com.mc.cpyr.api.client.model.SwapGenderRequest
import com.mc.cpyr.api.response.ResponseWrapper
import com.strutil.builder.core.DecodedAppender
import app.common.crypto.codec.text.StringResolver
import strings.codec.StringCodec

suspend fun FenriZaResultViewModel.swapGender(
    userId: Long,
    imageUrl: String
) {
    val apiService = ApiService.getInstance()
    apiService.initClient()

    val imageItem = ImageParam().apply {
        this.userId = userId
    }

    // The image URL goes into imageId, and the single ImageParam carries only the user ID.
    val swapGenderRequest = SwapGenderRequest().apply {
        this.imageId = imageUrl
        this.token = StringCodec.decode(byteArrayOf(), 20)
        this.images = arrayOf(imageItem)
    }

    // client 为 lateinit 属性，未初始化时访问会抛出异常
    val apiClient = apiService.client

    // Declared outside the try so that the catch block can still read the response text.
    var rawJson = ""

    try {
        // 手动指定泛型（性别转换接口返回 GenderSwapResult 类型）
        val typeToken = ResponseTypeToken(apiClient)
        // Gson builds the object from this runtime Type; the type argument on fromJson only fixes
        // the static result type.
        val responseType = typeToken.type

        // 发起请求获取原始 JSON
        rawJson = apiClient.post(
            swapGenderRequest,
            StringCodec.decode(byteArrayOf(), 15)
        )

        // 手动解析 JSON，目标类型为 ResponseWrapper<GenderSwapResult>
        val apiResponse = apiClient.gson.fromJson<ResponseWrapper<GenderSwapResult>>(
            rawJson,
            responseType
        )

        val data: GenderSwapResult = apiResponse.response

        this@swapGender.resultLiveData.value = (data.getResultImage())
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        // The raw response text and the builder are handed to DecodedAppender, and the parser's
        // message is appended last.
        DecodedAppender.appendDecoded(byteArrayOf(), 16, builder, rawJson)
        throw TencentCloudSDKException(
            builder
                .append(StringResolver.resolve(byteArrayOf(), 39))
                .append(e.message)
                .toString()
        )
    }
}
