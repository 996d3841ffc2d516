/*
 * Supplies the home screen's feature entries as lists of OptionsParcel, UpdateInfo and
 * ExtendedUpdateInfo, switching each read to Dispatchers.IO. Two lists come from hard-coded ids.
 * Two are parsed from JSON stored in KvStore and fall back to defaults or an empty list when
 * nothing usable is stored. The write methods serialize a list back into KvStore. Flags are set by
 * isNotInIdList, and the only shared state is appIds, which getRecent fills lazily.
 */
package app.home.data

import app.cleanup.model.CleanupItem
import app.gallery.state.AdsWorker as ImageSource
import app.home.R
import app.logging2.Logger
import app.model.bundle.AdBase as ExtendedUpdateInfo
import app.model.bundle.OptionsParcel
import app.model.bundle.UpdateInfo
import app.storage4.KvStore
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataRepository : ImageSource {

    /**
     * Starts empty and is filled only inside getRecent. Nothing here clears it, so later getRecent
     * calls find it non-empty and add no duplicates.
     */
    val appIds = mutableListOf<Int>()

    companion object {
        /**
         * 检查 ID 是否不在固定的 ID 列表中
         */
        fun isNotInIdList(repository: HomeDataRepository, id: Int): Boolean {
            // Fixed membership set. For example, id 2 is listed, so the result is false, while id
            // 4 is not listed, so the result is true.
            val favoriteIds = listOf(
                211, 711, 111, 311, 411, 511, 611, 811,
                1, 2, 21, 22, 6, 25, 12, 17, 18
            )
            return id !in favoriteIds
        }
    }

    /**
     * 根据 ID 获取对应的图标资源 ID
     */
    override fun indexAt(i: Int): Int {
        // Ids 18 and 811 both map to ic_func_album. Any unmatched id, such as 3, gets the same
        // icon as id 8.
        return when (i) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            8 -> R.drawable.ic_func_esidual_clean
            12 -> R.drawable.ic_func_network_test
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            16 -> R.drawable.ic_func_caton_opt
            811 -> R.drawable.ic_func_album
            else -> R.drawable.ic_func_esidual_clean
        }
    }

    override suspend fun getImages(): MutableList<OptionsParcel> = withContext(Dispatchers.IO) {

        // Every id here is in favoriteIds, so each returned entry has updateTime false.
        val ids = listOf(2, 6, 18, 22, 25, 21)

        ids.map { id ->
            OptionsParcel(
                type = id,
                updateTime = isNotInIdList(this@HomeDataRepository, id)
            )
        }.toMutableList()
    }

    override suspend fun getVideos(): MutableList<OptionsParcel> = withContext(Dispatchers.IO) {
        val mmkv: KvStore = KvStore.get()
        // When the key is absent the default is an empty string, which skips parsing and leads
        // straight to the default list.
        val json = mmkv.mmkv.decodeString(EncodedStringResolver.resolve(byteArrayOf(), 195), "")
        Logger.log(StringDecoder.decode(byteArrayOf(), 225), EncodedStringResolver.resolve(byteArrayOf(), 104) + json)

        val list: MutableList<OptionsParcel>? = if (json.isNotEmpty()) {
            val type: Type = object : TypeToken<List<OptionsParcel>>() {}.type
            try {
                // A parse failure is printed and treated as no data, so the defaults below are
                // returned instead of an exception.
                Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // An empty stored array also triggers the defaults. None of 4, 24, 26, 16, 19, 20, 8 or 23
        // is in favoriteIds, so every default entry gets updateTime true.
        if (list == null || list.isEmpty()) {
            // 初始化默认视频数据
            val defaultIds = listOf(4, 24, 26, 16, 19, 20, 8, 23)
            defaultIds.map { id ->
                OptionsParcel(
                    type = id,
                    updateTime = isNotInIdList(this@HomeDataRepository, id)
                )
            }.toMutableList()
        } else {
            list
        }
    }

    override suspend fun getTrashItems(): MutableList<ExtendedUpdateInfo> = withContext(Dispatchers.IO) {
        val mmkv: KvStore = KvStore.get()
        val json = mmkv.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 137), "")
        Logger.log(EncodedStringResolver.resolve(byteArrayOf(), 63), EncodedStringResolver.resolve(byteArrayOf(), 56) + json)

        val list: MutableList<ExtendedUpdateInfo>? = if (json.isNotEmpty()) {
            val type: Type = object : TypeToken<List<ExtendedUpdateInfo>>() {}.type
            try {
                Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // Unlike getVideos there is no default set: missing or unparsable JSON yields an empty
        // mutable list.
        list ?: mutableListOf()
    }

    override suspend fun getRecent(): MutableList<UpdateInfo> = withContext(Dispatchers.IO) {
        val ids = listOf(1, 12, 17)
        ids.map { id ->
            // appIds 首次使用时才填充
            if (appIds.isEmpty()) {
                appIds.addAll(listOf(511, 111, 311, 211, 811, 711, 611, 411))
            }
            // With appIds as filled above, none of 1, 12 or 17 matches, so each becomes an
            // UpdateInfo with inAppCache false, since all three are in favoriteIds.
            if (id in appIds) {
                CleanupItem(
                    itemType = id,
                    selected = isNotInIdList(this@HomeDataRepository, id)
                )
            } else {
                UpdateInfo(
                    type = id,
                    inAppCache = isNotInIdList(this@HomeDataRepository, id)
                )
            }
        }.toMutableList()
    }

    override suspend fun getFavorites(): MutableList<UpdateInfo>? {
        // Always null, with no IO dispatch.
        return null
    }

    override suspend fun updateSelection(list: List<UpdateInfo>): Boolean = withContext(Dispatchers.IO) {
        val json = try {
            Gson().toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            // If serialization throws, an empty string is stored instead, and the method still
            // returns true.
            null
        } ?: ""
        val mmkv: KvStore = KvStore.get()
        mmkv.mmkv.encode(EncodedStringResolver.resolve(byteArrayOf(), 162), json)
        true
    }

    override suspend fun deleteItems(list: List<UpdateInfo>): Boolean = withContext(Dispatchers.IO) {
        // Logs the list size before serializing, so the count appears even if toJson fails.
        Logger.log(StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 183) + list.size)
        val json = try {
            Gson().toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        Logger.log(StringDecoder.decode(byteArrayOf(), 71), EncodedStringResolver.resolve(byteArrayOf(), 157) + json)
        val mmkv: KvStore = KvStore.get()
        // Overwrites whatever was stored under this key, and returns true whatever was written.
        mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), 238), json)
        true
    }
}
