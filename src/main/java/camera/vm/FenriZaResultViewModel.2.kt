package camera.vm

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import base.vm.BaseViewModel
import app.clock.CacheHolder
import app.tags.view.binding.ProcessorBindingHolder
import camera.net.client.request.AgeParam
import camera.net.client.request.ChangeAgeRequest
import camera.net.client.request.ChangeAgeResult
import camera.net.response.CartoonResponse
import app.network.error.NetworkException
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch
import o00oOo00.oOOoOO0O.oO0O000
import oOOoOO0O.oO0OOOO0.o0OOOOO0

class FenriZaResultViewModel : BaseViewModel() {

    val resultUrl = oO0O000<String>()

    fun changeAgePic(age: Long, picPath: String) {
        launch(o0OOOOO0.oO0oo0O) {

            val cacheHolder = CacheHolder.getInstance()
            cacheHolder.initialize()
            val changeAgeRequest = ChangeAgeRequest()
            val ageParam = AgeParam()
            ageParam.age = age
            changeAgeRequest.imagePath = picPath
            changeAgeRequest.requestType = Base64KeyDecoder.decode(byteArrayOf(), 234)
            changeAgeRequest.ageParams = arrayOf(ageParam)
            val cacheFile = cacheHolder.cacheFile

            var responseString = ""
            val cartoonResponse: CartoonResponse<ChangeAgeResult> = try {
                val requestArrayType = ProcessorBindingHolder(cacheFile).type
                responseString = cacheFile.post(changeAgeRequest, Base64KeyDecoder.decode(byteArrayOf(), 125))
                cacheFile.gson.fromJson<CartoonResponse<ChangeAgeResult>>(responseString, requestArrayType)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                StringHelper.appendDecoded(byteArrayOf(), 173, builder, responseString)
                val message = builder.append(Base64KeyDecoder.decode(byteArrayOf(), 14)).append(e.message).toString()
                throw NetworkException(message)
            }
            val data: ChangeAgeResult = cartoonResponse.data

            resultUrl.o00Oo000(data.url)
        }
    }
}
