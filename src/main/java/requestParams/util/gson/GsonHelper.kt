package requestParams.util.gson

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import requestParams.common.json.GsonProvider

/** JSON through the services' one Gson: the instance itself, and a list of [type] read from its JSON text. */
object GsonHelper {
    @JvmStatic
    fun gson(): Gson = GsonProvider.getGson()

    /** The list that [json] holds, or null when the text is null or empty. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return gson().fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
    }
}
