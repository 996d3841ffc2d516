/*
 * Serves daily luck, daily knowledge tips and almanac data as cold flows that each emit one
 * Result. The luck and almanac flows first look in the KvLite store under a key built from the
 * request date. A hit is decoded from stored JSON text with the app's Gson. Only on a miss do they
 * call a web helper, which stores successful entities back under the same key shape. The knowledge
 * flow builds a sorted, MD5-signed parameter list before fetching tips, and does no caching. Every
 * flow runs on Dispatchers.IO and turns an exception raised upstream of its catch into an error
 * Result.
 */
package app.calendar.repo.impl

import android.util.Log
import app.cache.kvlite.dao.KvLite
import app.calendar.net.service.ApiServiceHolder
import app.calendar.repo.CalendarApi
import app.calendar.repo.Result
import app.log3.LogManager
import app.base.AppComponentHolder
import app.calendar.util.pair.PairJoiner
import app.calendar.util.pair.PairKeyComparator
import app.binding.AppInitializer
import app.binding.AppKeyProvider
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.ByteString.Companion.encodeUtf8

class CalendarImpl : CalendarApi {


    /**
     * Caches the entity only when the response succeeded, carries data and the entity reports a
     * date; every other outcome, including a thrown exception, becomes the same error Result.
     */
    private suspend fun getLuckDataFromWeb(date: String): Result<LuckEntity> {
        try {

            val response = ApiServiceHolder.service.getLuck(date)

            if (response.isSuccess && response.hasData()) {
                val entity = response.data!!
                if (entity.hasDate()) {

                    // The key pairs the requested date with the entity's own date. For example, a
                    // request for D made on day T reads key D:T, and this line writes that key
                    // only if entity.date is T.
                    val key = "$date:${entity.date}"
                    KvLite.putJson("api:calendar:luck:entity:$key", entity)

                    return Result.Success(entity)
                }
                return Result.ErrorResult("数据拉取失败")
            }
            return Result.ErrorResult("数据拉取失败")

        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getLuckData--Exception--" + e.message)
            return Result.ErrorResult("数据拉取失败")
        }
    }

    /**
     * 每日一卦
     */
    override fun fetchLuck(date: String): Flow<Result<LuckEntity>> =  flow {

        // Today's date in yyyyMMdd, formatted in the device's default time zone, makes the luck
        // cache entry day-specific.
        val now = SimpleDateFormat("yyyyMMdd").format(Date())
        val key = "$date:$now"

        //1、缓存数据
        val valueEntry = KvLite.getEntry("api:calendar:luck:entity:$key")

        // An entry with an empty key or empty text counts as a miss and falls through to the
        // network.
        if (valueEntry != null
            && valueEntry.key.isNotEmpty()
            && !valueEntry.text.isNullOrEmpty()
        ) {
            // A Gson failure here is not caught locally; it reaches the catch operator below and
            // becomes an error Result.
            val data = AppComponentHolder.baseAppComponent.gson.fromJson(valueEntry.text, LuckEntity::class.java)
            emit(Result.Success(data))
            // Ends the flow after one emission so the web request is skipped.
            return@flow
        }

        // 2、去接口请求
        val result = getLuckDataFromWeb(date)
        emit(result)

    }.catch {
        // Only exceptions from upstream, such as cache reads or decoding, land here; the web
        // helper returns its own error Results for exceptions it catches.
        emit(Result.ErrorResult("接口异常"))
    }.flowOn(Dispatchers.IO)


    /**
     * 每日小知识
     */
    override fun fetchKnowledge(): Flow<Result<KnowledgeEntity>> =  flow {

        val appId = AppInitializer.appId
        val appKey = AppKeyProvider.getAppKey()

        // These parameters are signed: sorted by key, joined, suffixed with &key= and the app key,
        // then MD5-hashed and hex-encoded.
        val mutableList = mutableListOf<Pair<String, String>>()
        mutableList.add(Pair("appid", appId))
        mutableList.add(Pair("prjid", AppInitializer.projectId))

        mutableList.add(Pair("platform", "android"))
        mutableList.add(Pair("timestamp", System.currentTimeMillis().toString()))
        mutableList.add(Pair("cha", AppInitializer.channel))
        mutableList.add(Pair("imei", AppInitializer.deviceId))
        mutableList.add(Pair("oaid", AppInitializer.oaid))
        mutableList.add(Pair("lsn", AppInitializer.lsn))

        // 生成签名
        val sortedRequestParamList = mutableList.apply { sortWith(PairKeyComparator()) }
        @Suppress("LocalVariableName")
        val text_1 = PairJoiner.joinPairs(sortedRequestParamList, true)
        // The signed text covers only the eight sorted parameters; sign is appended afterwards, so
        // it is not part of its own input.
        val sign = "$text_1&key=$appKey".encodeUtf8().md5().hex()

        // 添加签名
        val sortedRequestParamList2 = mutableList.apply {
            // Added after sorting, so sign stays the last pair rather than falling into key order.
            add(Pair("sign", sign))
        }
        @Suppress("LocalVariableName")
        val text_2 = PairJoiner.joinPairs(sortedRequestParamList2, false)

        // 2、去接口请求
        val signString =  text_2.encodeUtf8().base64()
        LogManager.info("请求参数-->${signString}")

        val result = getKnowledgeTip()
        emit(result)

    }.catch {
        emit(Result.ErrorResult("接口异常"))
    }.flowOn(Dispatchers.IO)

    // 每日小知识
    private suspend fun getKnowledgeTip(): Result<KnowledgeEntity> {
        try {
            val response = ApiServiceHolder.service.getTips()
            if (response.isSuccess && response.hasData()) {
                return Result.Success(response.data!!)
            }
            return Result.ErrorResult("数据拉取失败")
        } catch (e: Exception) {
            return Result.ErrorResult("数据拉取失败")
        }
    }

    /**
     * The almanac cache key depends only on the requested date, so a stored entry is reused on any
     * later day.
     */
    override fun fetchYellowCalendar(date: String): Flow<Result<YellowCalendarEntity>> = flow {

        //1、缓存数据
        val valueEntry = KvLite.getEntry("api:calendar:yellow:entity:$date")

        if (valueEntry != null
            && valueEntry.key.isNotEmpty()
            && !valueEntry.text.isNullOrEmpty()
        ) {
            val data = AppComponentHolder.baseAppComponent.gson.fromJson(valueEntry.text, YellowCalendarEntity::class.java)
            emit(Result.Success(data))
            return@flow
        }

        //2、去接口请求
        val result = getYellowCalendarDataFromWeb(date)
        emit(result)

    }.catch {
        emit(Result.ErrorResult("农历接口异常"))
    }.flowOn(Dispatchers.IO)

    /**
     * Caches and returns the entity only when hasYiOrYinli is true. A successful response that
     * fails this check is not stored, so the next call goes to the network again.
     */
    private suspend fun getYellowCalendarDataFromWeb(date: String): Result<YellowCalendarEntity> {
        try {

            val response = ApiServiceHolder.service.getCalendarInfo(date)
            Log.d("RemoteDataSource", "---黄历返回数据1-->$response")
            if (response.isSuccess && response.hasData()) {
                val entity = response.data!!
                if (entity.hasYiOrYinli()) {
                    Log.d("RemoteDataSource", "---黄历返回数据-->${entity}")
                    KvLite.putJson("api:calendar:yellow:entity:$date", entity)
                    return Result.Success(entity)
                }
                Log.d("RemoteDataSource", "---黄历返回数据失败-->")
                return Result.ErrorResult("数据拉取失败")
            }
            return Result.ErrorResult("数据拉取失败")
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--" + e.message)
            return Result.ErrorResult("数据拉取失败")
        }
    }
}
