/*
 * Fetches the app's message config and version and state data from a remote API, and keeps the
 * config and state responses as JSON in KvLite. Each network call goes through one Retrofit client
 * that is built on first use and shared by all requests. loadConfig builds the request parameters,
 * signs them and sends them as one Base64Url argument. It reports outcomes through
 * EventDispatcher, and any exception becomes a code -1 response via handleError. The save and read
 * methods run on Dispatchers.IO and return false or null instead of throwing when serialization or
 * parsing fails.
 */
package app.api.service.config

import android.net.ParseException
import app.startup.info.AppConfigApi
import app.startup.info.buildParams
import app.startup.info.joinParams
import app.startup.info.keyComparator
import app.startup.info.sign
import app.api.model.ApiResponse
import app.api.model.AppVersion
import app.api.service.ApiService
import app.platform.core.startup.AppInit
import app.binding.DebugMarker
import app.binding.EventDispatcher
import app.cache2.AppProxy
import app.cache.kvlite.dao.KvLite
import com.tz.gg.appproxy.config.ApiResponseException as ApiException
import app.crypto.ParamMapBuilder
import app.crypto.MessageConfig
import app.crypto.ReportEvent as StateError
import app.crypto.base64.StringDecoder
import com.google.gson.FieldNamingPolicy
import app.crypto.keys.KeyStrings
import app.cache.binding.HttpClientFactory
import app.network.api.adapter.ApiCallAdapterFactory
import app.base.di.component.core.holder.AppComponentHolder
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppConfigImpl : ApiService {

    /**
     * Passing the RetrofitFactory object to lazy means the Retrofit instance is created once, on
     * the first read of apiService, under lazy's default synchronized mode, and then reused by
     * every request.
     */
    private val retrofitLazy = lazy(RetrofitFactory)

    private val apiService: AppConfigApi
        get() = retrofitLazy.value

    private object RetrofitFactory : () -> AppConfigApi {
        override fun invoke(): AppConfigApi {
            // IDENTITY keeps Java field names unchanged for any field that has no explicit
            // serialized name.
            val gson = Gson().newBuilder()
                // the config's fields carry Gson's SerializedName, which Gson reads itself
                .setFieldNamingStrategy(FieldNamingPolicy.IDENTITY)
                .create()

            val client = HttpClientFactory.create(false, false)

            // Retrofit asks call adapter factories in the order they were added, so the first
            // factory gets the first chance to adapt each AppConfigApi method and
            // ApiCallAdapterFactory is only tried after it.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(StringDecoder.decryptBase64(byteArrayOf(), 169))
                .addCallAdapterFactory(
                    oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo.oO0OOOO0(
                        oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3
                    )
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory(null))
                .build()
                .create(AppConfigApi::class.java)
        }
    }

    /**
     * Returns the server response unchanged when it carries data. Otherwise it dispatches a
     * success event or a failure event based on isStatusOk() and still returns the response.
     * Exceptions thrown while sending or awaiting become a code -1 response.
     */
    override suspend fun loadConfig(): ApiResponse<MessageConfig> = withContext(Dispatchers.IO) {
        val params = buildParams()
        KeyStrings.decode(byteArrayOf(), 208)
        if (AppProxy.isDebug) {
            KeyStrings.decode(byteArrayOf(), 187)
        } else {
            StringDecoder.decryptBase64(byteArrayOf(), 105)
        }
        val follow = DebugMarker.isDebugMarkerPresent()
        // Sorting comes before signing so the MD5 is computed over the parameters in keyComparator
        // order. The sign and flag pairs are appended afterwards, so they are left out of the
        // signed string.
        params.sortWith(keyComparator)
        // The signed string is the joined sorted parameters, then a separator from StringDecoder,
        // then the app key from AppInit; its UTF-8 bytes are hashed with MD5 and written as
        // lowercase hex.
        val value = joinParams(params) + StringDecoder.decryptBase64(byteArrayOf(), 117) +
            AppInit.appInfo.appKey
        val sign = value.encodeUtf8().md5().hex()
        params.add(Pair(StringDecoder.decryptBase64(byteArrayOf(), 183), sign))
        // The flag's value depends on whether DebugMarker reports a debug marker, which was read
        // before the parameters were sorted.
        val txt = if (follow) {
            StringDecoder.decryptBase64(byteArrayOf(), 138)
        } else {
            StringDecoder.decryptBase64(byteArrayOf(), 183)
        }
        params.add(Pair(KeyStrings.decode(byteArrayOf(), 199), txt))
        // All parameters, including sign and flag, are joined again and sent as a single Base64Url
        // string.
        val signField = joinParams(params).encodeUtf8().base64Url()

        try {
            EventDispatcher.instance.onEvent(KeyStrings.decode(byteArrayOf(), 138))
            val result = apiService.getAppConfig(signField).await()
            if (result.data == null) {
                if (result.isStatusOk()) {
                    EventDispatcher.dispatchEvent(
                        KeyStrings.decode(byteArrayOf(), 7),
                        ParamMapBuilder.buildParamMap(KeyStrings.decode(byteArrayOf(), 83))
                    )
                    // A successful status with no data is returned straight away, after the
                    // success event.
                    return@withContext result
                }
                EventDispatcher.dispatchEvent(
                    KeyStrings.decode(byteArrayOf(), 18),
                    ParamMapBuilder.buildParamMap(StringDecoder.decryptBase64(byteArrayOf(), 157))
                )
            }
            result
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Dispatches one analytics event whose parameter map depends on the exception type, then
     * returns a response with code -1 and the exception message. A null message becomes the text
     * "null" through toString().
     */
    private fun handleError(exception: Exception): ApiResponse<MessageConfig> {
        // inline-decoded string
        val bytes = byteArrayOf()
        // The loop walks from the last byte down to index 1 and XORs each byte with its left
        // neighbour. Going downward means each byte is combined with the neighbour's
        // still-unchanged value. For bytes [a, b, c] the result is [a, b^a, c^b], and then the
        // next line turns a into a^98.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (98 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, Charsets.UTF_8)

        // The when branches are checked top to bottom and the first matching type wins.
        // HttpException is the only branch that reports a runtime value, the HTTP status code;
        // anything unmatched falls to else.
        val errorType = when (exception) {
            is HttpException -> mapOf(
                Pair(KeyStrings.decode(byteArrayOf(), 15), exception.code().toString())
            )
            is JsonParseException -> mapOf(
                Pair(KeyStrings.decode(byteArrayOf(), 153), KeyStrings.decode(byteArrayOf(), 245))
            )
            is JSONException -> mapOf(
                Pair(
                    StringDecoder.decryptBase64(byteArrayOf(), 2),
                    StringDecoder.decryptBase64(byteArrayOf(), 31)
                )
            )
            is ParseException -> mapOf(
                Pair(
                    StringDecoder.decryptBase64(byteArrayOf(), 8),
                    StringDecoder.decryptBase64(byteArrayOf(), 238)
                )
            )
            is ConnectException -> mapOf(
                Pair(KeyStrings.decode(byteArrayOf(), 182), KeyStrings.decode(byteArrayOf(), 65))
            )
            is UnknownHostException -> mapOf(
                Pair(
                    StringDecoder.decryptBase64(byteArrayOf(), 249),
                    StringDecoder.decryptBase64(byteArrayOf(), 240)
                )
            )
            is ApiException -> mapOf(
                Pair(
                    StringDecoder.decryptBase64(byteArrayOf(), 193),
                    StringDecoder.decryptBase64(byteArrayOf(), 183) + "0"
                )
            )
            else -> mapOf(
                Pair(StringDecoder.decryptBase64(byteArrayOf(), 187), KeyStrings.decode(byteArrayOf(), 165))
            )
        }
        EventDispatcher.dispatchEvent(eventName, errorType)
        return ApiResponse(
            code = -1,
            message = exception.message.toString(),
        )
    }

    /**
     * Serializes the whole response with a fresh Gson and stores it under one KvLite key. It
     * returns false when serialization throws or produces an empty string.
     */
    override suspend fun saveItem(config: ApiResponse<MessageConfig>): Boolean = withContext(Dispatchers.IO) {
        val json = try {
            Gson().toJson(config)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (json.isNullOrEmpty()) {
            false
        } else {
            KvLite.putString(KeyStrings.decode(byteArrayOf(), 142), json)
            true
        }
    }

    /**
     * Signs the shared parameters with sign() and fetches the version list; any exception becomes
     * a code -1 response carrying the exception message.
     */
    override suspend fun loadItems(): ApiResponse<List<AppVersion>> =
        withContext(Dispatchers.IO) {
            val query = sign(buildParams())
            try {
                apiService.getAppVersions(query).await()
            } catch (e: Exception) {
                ApiResponse<List<AppVersion>>(
                    code = -1,
                    message = e.message.toString()
                )
            }
        }

    /**
     * Despite its name, this stores a StateError response as JSON in KvLite instead of removing
     * anything, and returns false only when serialization fails or yields an empty string.
     */
    override suspend fun deleteItem(config: ApiResponse<StateError>): Boolean = withContext(Dispatchers.IO) {
        val json = try {
            Gson().toJson(config)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (json.isNullOrEmpty()) {
            false
        } else {
            KvLite.putString(KeyStrings.decode(byteArrayOf(), 244), json)
            true
        }
    }

    /**
     * Returns null both when no string is stored and when the stored JSON cannot be parsed. The
     * TypeToken keeps the generic StateError type so Gson can rebuild the nested data.
     */
    override suspend fun loadItem(): ApiResponse<StateError>? = withContext(Dispatchers.IO) {
        val data = KvLite.getString(StringDecoder.decryptBase64(byteArrayOf(), 169))
        if (data.isEmpty()) {
            null
        } else {
            val type = object : TypeToken<ApiResponse<StateError>>() {}.type
            try {
                Gson().fromJson<ApiResponse<StateError>>(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Reads the int2 field of a KvLite entry and falls back to 0 when no entry exists.
     */
    override fun getTimeoutMillis(): Long {
        val entry = KvLite.getEntry(
            StringDecoder.decryptBase64(
                byteArrayOf(),
                150
            )
        )
        return entry?.int2 ?: 0L
    }

    /**
     * Reads a stored MessageConfig response from KvLite and does not touch the network. Empty
     * storage or unparseable JSON both give null.
     */
    override suspend fun refresh(): ApiResponse<MessageConfig>? = withContext(Dispatchers.IO) {
        val data = KvLite.getString(KeyStrings.decode(byteArrayOf(), 95))
        if (data.isEmpty()) {
            null
        } else {
            val type = object : TypeToken<ApiResponse<MessageConfig>>() {}.type
            try {
                Gson().fromJson<ApiResponse<MessageConfig>>(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Signs the parameters and fetches the active state from the API, turning any failure into a
     * code -1 response with the exception message.
     */
    override suspend fun syncItem(): ApiResponse<StateError> = withContext(Dispatchers.IO) {
        val params = buildParams()
        StringDecoder.decryptBase64(byteArrayOf(), 105)
        // the runtime value must not be null here
        val runtime: Any = AppComponentHolder.baseAppComponent
        val query = sign(params)
        try {
            apiService.getActiveState(query).await()
        } catch (e: Exception) {
            ApiResponse<StateError>(
                code = -1,
                message = e.message.toString()
            )
        }
    }

    private companion object {
        init {
            StringDecoder.decryptBase64(byteArrayOf(), 188)
            StringDecoder.decryptBase64(byteArrayOf(), 144)
            StringDecoder.decryptBase64(byteArrayOf(), 38)
        }
    }
}
