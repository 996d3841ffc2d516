/*
 * Holds settings-screen state in live data. Construction loads RetrySettings from KvLite on the io
 * scheduler and delivers the result on the main thread to ResultHandler or FailureHandler. Those
 * set retrySettings, retryCount, enabledState and message. Construction also builds 26 random item
 * strings. updateSize publishes a ProgressTracker step to one of three size streams.
 */
package app.viewmodel

import o00oOo00.oOOoOO0O.oO0O000 as MutableLiveData
import app.award.dialog.OrderItem
import app.cache.kvlite.dao.KvLite
import app.clock.lookup.LookupTables
import app.clock.model.RetrySettings
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.award.rate.rule.ProgressTracker
import app.storage.expiry.JsonReader
import app.crypto.base64.StringDecoder
import app.ui.base2.ScalePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsViewModel : ScalePresenter() {
    /**
     * Unset until a handler runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var retrySettings: RetrySettings
    var counter: Int = 0
    /**
     * Starts at 50 and is replaced by the count from the loaded or default settings.
     */
    var retryCount: Int = 50
    val items: ArrayList<String> = ArrayList()
    val enabledState = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val itemsState = MutableLiveData<ArrayList<String>>()
    val sizeState = MutableLiveData<OrderItem>()
    val switchState = MutableLiveData<Boolean>()
    val smallSize = MutableLiveData<Float>()
    val mediumSize = MutableLiveData<Float>()
    val largeSize = MutableLiveData<Float>()
    /**
     * LookupTables is created on the first read of getDefaultConfig and then reused.
     */
    private val contextHelper = lazy {
        LookupTables()
    }
    val getDefaultConfig: LookupTables
        get() = contextHelper.value
    val logger: LogManager.TaggedLogger
        get() = LogManager.getLogger(SettingsViewModel::class.java.simpleName)

    init {
        val key = Base64KeyDecoder.decryptBase64(byteArrayOf(), 125)
        // The decoded key both selects the stored string and is passed to JsonReader along with
        // the RetrySettings class.
        val settingsSource = KvLite.rx.getString(key).map(JsonReader<String, RetrySettings>(key, RetrySettings::class.java))
        addDisposable(settingsSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultHandler(this), FailureHandler(this)))
        val range = IntRange(0, 9)
        // The range 0..25 is inclusive, so 26 items are built, and itemsState is republished after
        // each add.
        for (i in 0..25) {
            val nextInt = range.random()
            // The leading digit is never 0, 1, 2 or 4
            val assignmentFromTable = if (nextInt == 0 || nextInt == 1 || nextInt == 2 || nextInt == 4) 3 else nextInt
            // Each item is built from decoded pieces, the leading digit, one random digit, a
            // decoded part, four random digits, another decoded part and a picked lookup key.
            val item = StringDecoder.decode(byteArrayOf(), 50) + Base64KeyDecoder.decryptBase64(byteArrayOf(), 161) + assignmentFromTable + range.random() + Base64KeyDecoder.decryptBase64(byteArrayOf(), 238) +
                range.random() + range.random() + range.random() +
                range.random() +
                StringDecoder.decode(byteArrayOf(), 119) + getDefaultConfig.keys.value.pick()
            items.add(item)
            itemsState.oOoOo00O(items)
        }
    }

    fun updateSize(size: OrderItem) {
        val value = ProgressTracker.getInstance().computeStep()
        // Other OrderItem values fall through; the step has already been computed either way.
        when (size) {
            OrderItem.FIRST -> smallSize.oOoOo00O(value)
            OrderItem.SECOND -> mediumSize.oOoOo00O(value)
            OrderItem.THIRD -> largeSize.oOoOo00O(value)
            else -> {}
        }
    }

    companion object {
        init {
            // The decoded value is not used
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 255)
        }
    }
}
