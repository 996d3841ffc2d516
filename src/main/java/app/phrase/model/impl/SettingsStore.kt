/*
 * Persists a Snapshot and a TimestampedCounter as Gson JSON strings in the KvStore mmkv instance,
 * fulfilling SettingsStorage. Loads never return null: a missing value or a parse failure yields a
 * default-constructed object. checkAndReset loads the snapshot, formats its timestamp and the
 * current time, and saves a fresh Snapshot when the two strings differ.
 */
package app.phrase.model.impl

import android.util.Log
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Date
import app.data.model.Snapshot
import app.data.model.TimestampedCounter
import app.settings.api.SettingsStorage
import app.anim.fly.DateUtils
import app.changebg.storage.KvStore
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class SettingsStore : SettingsStorage {

    companion object {
        init {
            // Decoded at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }

    /**
     * Equality is on the formatted strings, not raw millis, so two times that format alike never
     * trigger a reset.
     */
    override fun checkAndReset() {
        val snapshot = loadSnapshot()
        // 快照中记录的日期
        val lastUpdateTime =
            DateUtils.formatDate(Date(snapshot.timestamp), EncodedStringResolver.decode(byteArrayOf(), 139))
        // 今天日期
        val todayDate = DateUtils.formatDate(Date(), EncodedStringResolver.decode(byteArrayOf(), 55))
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 199, builder, lastUpdateTime)
        Log.i(EncodedStringResolver.decode(byteArrayOf(), 203), builder.append(StringDecoder.decode(byteArrayOf(), 47))
            .append(todayDate).toString())
        // 如果快照日期不是今天,则清零 (自然日)
        if (lastUpdateTime != todayDate) {
            Log.i(EncodedStringResolver.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 180))
            // Going through saveSnapshot rewrites the JSON and the derived capacity-minus-hits
            // value together.
            saveSnapshot(Snapshot())
        }
    }

    override fun saveCounter(counter: TimestampedCounter) {
        // The counter's timestamp is written as held, not refreshed here.
        val raw = Gson().toJson(counter)
        KvStore.getInstance().mmkv.encode(EncodedStringResolver.decode(byteArrayOf(), 14), raw)
    }

    override fun loadSnapshot(): Snapshot {
        val encoded = KvStore.getInstance().mmkv.decodeString(EncodedStringResolver.decode(byteArrayOf(), 40), "")
        // Exceptions from Gson are printed and mapped to null, which the elvis below turns into a
        // default Snapshot, as with an absent value.
        return try {
            encoded ?. let {
                Gson().fromJson<Snapshot>(it, Snapshot::class.java as Type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: Snapshot()
    }

    override fun loadCounter(): TimestampedCounter {
        val encoded =
            KvStore.getInstance().mmkv.decodeString(EncodedStringResolver.decode(byteArrayOf(), 29), "")
        // Same fallback as loadSnapshot, ending in a default TimestampedCounter with count 0.
        return try {
            encoded ?. let {
                Gson().fromJson<TimestampedCounter>(it, TimestampedCounter::class.java as Type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: TimestampedCounter()
    }

    override fun saveSnapshot(snapshot: Snapshot) {
        val raw = Gson().toJson(snapshot)
        KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 50), raw)
        // Stores capacity minus hits as a separate Int; for example, capacity 10 and hits 3 store
        // 7, and it goes negative if hits exceed capacity.
        KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 213), snapshot.capacity - snapshot.hits)
    }

}
