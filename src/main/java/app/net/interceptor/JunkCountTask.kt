/*
 * When the chain's data is enabled, reads every junk record from the app database and logs the
 * count; any exception from the lookup is caught and only its message is logged, so nothing
 * propagates to the chain.
 */
package app.net.interceptor

import android.util.Log
import app.crypto.base64.Base64KeyDecoder
import app.database.AppDatabase
import app.crypto.base64.StringDecoder

class JunkCountTask : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain) {
        val data = chain.data
        if (!data.enabled) return

        try {
            val junkTrackerDao = AppDatabase.getInstance().junkDbDao()
            val junkInfoList = junkTrackerDao.getAll()
            // If getAll returns null, the safe call makes the logged count the text null.
            Log.d(Base64KeyDecoder.decode(byteArrayOf(), 162), "${Base64KeyDecoder.decode(byteArrayOf(), 153)}${junkInfoList?.size}")
        } catch (e: Exception) {
            Log.d(Base64KeyDecoder.decode(byteArrayOf(), 208), "${StringDecoder.decode(byteArrayOf(), 253)}${e.message}")
        }
    }

    companion object {
        // Runs the decoder once when the class is loaded
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 60)
        }
    }
}
