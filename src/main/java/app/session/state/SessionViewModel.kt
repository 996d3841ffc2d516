/*
 * Holds the session in LiveData and persists it. createDefaultSession builds the fallback config
 * used here and by the two handlers. saveSession serializes a config with Gson and writes it to
 * KvLite asynchronously. loadSession picks which config gets saved. Write results are logged
 * through the tagged logger from getNavigator.
 */
package app.session.state

import androidx.lifecycle.MutableLiveData
import app.base.AppComponentHolder
import app.core.HeadlineMessageMManager
import app.crypto.base64.Base64KeyDecoder
import app.lottery.dial.adapter3.SessionStore
import app.lottery.model.LotteryConfig
import app.lottie.overlay.DateUtil
import app.log3.LogManager
import app.cache.kvlite.dao.KvLite
import app.ui.base2.ScalePresenter
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SessionViewModel : ScalePresenter() {

    val sessionState = MutableLiveData<LotteryConfig>()
    val statusCode = MutableLiveData<Int>()
    val tiers = MutableLiveData<List<LotteryConfig.LotteryAward>>()
    val resultState = MutableLiveData<HeadlineMessageMManager.AdListener<oo00OOO.oo0OOo0o.ooOO0>>()
    /**
     * The SessionStore is created on the first getStore call and reused after that.
     */
    private val adapter2 = lazy { SessionStore() }

    fun getNavigator(): LogManager.TaggedLogger {
        val tag = Base64KeyDecoder.decryptBase64(ByteArray(0), 12)
        return LogManager.getLogger(tag)
    }

    fun createDefaultSession(): LotteryConfig {
        // A new list and new award objects are built on every call, so two default sessions never
        // share tiers.
        val defaultTiers = mutableListOf(
            LotteryConfig.LotteryAward(1, 0, 5, false),
            LotteryConfig.LotteryAward(5, 0, 10, false),
            LotteryConfig.LotteryAward(10, 0, 15, false)
        )
        return LotteryConfig(false, 0, 0, 0L, defaultTiers, 15)
    }

    // Saves the current session, or a fresh one if the current session is from another day.
    fun loadSession() {
        if (DateUtil.isDifferentDay(sessionState.value?.timestamp)) {
            saveSession(createDefaultSession())
        } else {
            saveSession(sessionState.value)
        }
    }

    fun saveSession(config: LotteryConfig?) {
        // A null config, such as an unset sessionState, is ignored and nothing is written.
        if (config != null) {
            val gson = AppComponentHolder.baseAppComponent.gson
            val json = gson.toJson(config)
            // The subscription is handed to addDisposable, and observeOn makes both the success
            // and the error callback run on the main thread.
            addDisposable(
                KvLite.getInstance()
                    .putString(Base64KeyDecoder.decryptBase64(ByteArray(0), 93), json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { getNavigator().info(StringDecoder.decode(ByteArray(0), 195)) },
                        { getNavigator().errorWithStack(Base64KeyDecoder.decryptBase64(ByteArray(0), 226) + it.message) }
                    )
            )
        }
    }

    fun getStore() = adapter2.value
}
