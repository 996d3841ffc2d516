package app.feature.main.lottery.redpacket.repository

import app.cache.kvlite.dao.KvLite
import app.crypto.base64.Base64KeyDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The lottery's stored record (LotteryViewModel's red-packet info, as JSON) in the app's key-value store, under the
 * key that its twin SessionViewModel saves the same record under.
 */
class LotteryRepository {

    fun saveRedPacketInfo(json: String): Single<Boolean> =
        Single.fromCallable { KvLite.putString(KEY, json); true }.subscribeOn(Schedulers.io())

    fun getRedPacketInfo(): Single<String> =
        Single.fromCallable { KvLite.getString(KEY) }.subscribeOn(Schedulers.io())

    private companion object {
        val KEY: String get() = Base64KeyDecoder.decryptBase64(ByteArray(0), 93)
    }
}
