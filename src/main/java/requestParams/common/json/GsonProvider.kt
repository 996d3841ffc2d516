package requestParams.common.json

import com.google.gson.Gson

/** The one Gson instance that the Retrofit services convert their bodies with. */
object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
