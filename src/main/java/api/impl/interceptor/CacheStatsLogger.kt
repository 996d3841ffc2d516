/*
 * When the request's flag is set, this interceptor reads every cache row through the DAO and logs
 * the row count at debug level. Any exception from the read is caught and logged with its message,
 * so it never propagates.
 */
package api.impl.interceptor

import android.util.Log
import app.crypto.base64.StringDecoder
import com.vellafen.api.db.JunkDatabase
import support.text.TextDecoder

class CacheStatsLogger : Interceptor2 {
    override fun intercept(chain: Interceptor2.RealChain) {
        if (!chain.request.flag) {
            return
        }

        try {
            val dao = JunkDatabase.database.cacheDao()
            val all = dao.listAll()
            Log.d(
                StringDecoder.decode(byteArrayOf(), 165),
                TextDecoder.decode(byteArrayOf(), 226) + "${all?.size}"
            )
        } catch (ex: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 209) + ex.message)
        }
    }
}
