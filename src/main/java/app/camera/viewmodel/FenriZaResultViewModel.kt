/*
 * Sends an image path to a remote image service and hands the returned string to resultLiveData.
 * Both methods follow the same order: initialize the ApiService client, fill a request, post it,
 * parse the reply with Gson into an ApiResponse using a type token, then cast its payload and pass
 * on its data(). JSON syntax errors are rethrown as TencentCloudSDKException.
 */
package app.camera.viewmodel

import app.net.time.ApiService
import app.magic.core.api.client.CartoonTypeToken
import app.magic.core.api.client.ChangeAgeTypeToken
import app.magic.core.api.client.model.CartoonRequest
import app.magic.core.api.client.model.CartoonResponse
import app.magic.core.api.client.model.ChangeAgeParam
import app.magic.core.api.client.model.ChangeAgeRequest
import app.magic.core.api.client.model.ChangeAgeResponse
import app.magic.core.api.common.ApiResponse
import app.magic.core.base.vm.BaseViewModel
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import oOoOOOo.ooOOOoO.o00OoOOo_2

class FenriZaResultViewModel: BaseViewModel() {

    /**
     * Both methods hand their data() string to this one object, so a value carries no sign of
     * which request produced it.
     */
    val resultLiveData = o00OoOOo_2<String>()

    /**
     * 调整年龄
     */
    fun changeAgePic(age: Long, imagePath: String) {
        // All work below runs in the block given to launch with Dispatchers.IO, the
        // kotlinx.coroutines dispatcher meant for blocking I/O.
        launch(Dispatchers.IO) {
            val service = ApiService.instance()
            // initialize() is called before client is read, on every request.
            service.initialize()
            val apiClient = service.client

            val changeAgeRequest = ChangeAgeRequest()
            val changeAgeParams = ChangeAgeParam()
            changeAgeParams.setAge(age)
            changeAgeRequest.setImagePath(imagePath)
            changeAgeRequest.setType(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 140))
            // The single age parameter is sent as a one-element array.
            changeAgeRequest.setParams(arrayOf(changeAgeParams))

            // Declared outside try so that the catch block can put the raw reply text into the
            // error message.
            var result = ""
            val clazz: Type
            // Both vals are assigned inside try, and the catch always throws, so Kotlin treats
            // response as assigned after the block.
            val response: ApiResponse<*>
            try {
                clazz = ChangeAgeTypeToken(apiClient).type
                result = apiClient.post(changeAgeRequest, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 56))
                response = apiClient.gson.fromJson<ApiResponse<*>>(result, clazz)
            } catch (e: JsonSyntaxException) {
                val sb = StringBuilder()
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 206, sb, result)
                sb.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 211))
                sb.append(e.message)
                throw TencentCloudSDKException(sb.toString())
            }
            // The as cast throws if the payload is not a ChangeAgeResponse, including when it is
            // null.
            val changeAgeResponse = response.payload as ChangeAgeResponse
            resultLiveData.oOooooOO(changeAgeResponse.data())
        }
    }

    /**
     * 动漫化
     */
    fun reqCartoonPic(imagePath: String) {
        launch(Dispatchers.IO) {
            val service = ApiService.instance()
            service.initialize()
            val apiClient = service.client

            val cartoonRequest = CartoonRequest()
            cartoonRequest.setImagePath(imagePath)
            cartoonRequest.setType(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 214))

            // result sits outside try for the same reason as in changeAgePic.
            var result = ""
            val clazz: Type
            val response: ApiResponse<*>
            try {
                clazz = CartoonTypeToken(apiClient).type
                result = apiClient.post(cartoonRequest, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 207))
                response = apiClient.gson.fromJson<ApiResponse<*>>(result, clazz)
            } catch (e: JsonSyntaxException) {
                val sb = StringBuilder()
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 103, sb, result)
                sb.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 168))
                sb.append(e.message)
                throw TencentCloudSDKException(sb.toString())
            }
            // The cast throws unless the payload is a CartoonResponse; only its data() string is
            // passed on.
            val cartoonResponse = response.payload as CartoonResponse
            resultLiveData.oOooooOO(cartoonResponse.data())
        }
    }

}
