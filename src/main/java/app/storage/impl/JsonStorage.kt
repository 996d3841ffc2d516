/*
 * Persists a SegmentList as one Gson JSON string in an MMKV store and reads it back. save
 * serializes, logs the JSON and encodes it under a key; load decodes the string under a key with
 * an empty default, logs it and parses it.
 */
package app.storage.impl

import app.core.data.local.storage.MmkvStore
import app.log3.AppLog
import app.core.data.local.model.SegmentList
import app.storage.api.Storage
import com.google.gson.Gson

class JsonStorage : Storage {

    override fun save(segmentList: SegmentList): Boolean {
        // A serialization exception is caught and becomes null, so save returns false instead of
        // throwing.
        val json: String? = try {
            val gson = Gson()
            gson.toJson(segmentList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        AppLog.log(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 225),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 138) + json
        )
        // Null or empty JSON is never written, so any earlier stored entry stays as it was.
        if (json.isNullOrEmpty()) return false

        MmkvStore.factory.value.store.encode(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 166), json)
        return true
    }

    override fun load(): SegmentList? {
        val json: String = MmkvStore.factory.value.store.decodeString(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 181),
            ""
        )
        AppLog.log(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 89),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 80) + json
        )

        // An empty string is the default from above for a missing entry, so null is returned
        // without parsing; malformed JSON also yields null below.
        if (json.isEmpty()) return null
        return try {
            val gson = Gson()
            gson.fromJson(json, SegmentList::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
