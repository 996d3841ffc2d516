package app.scene.data.api

import okhttp3.ResponseBody
import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi  {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): o0o00OoO_2<ResponseBody>
}
