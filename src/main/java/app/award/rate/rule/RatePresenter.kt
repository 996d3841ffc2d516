/*
 * Loads a rate and its unit precision from a remote config, caches the rate for later callers, and
 * picks the active RateRules by lottery mode. On success, loadRate fills currentValue, precision,
 * maxRate and minRate and publishes to rateSubject. A null response or an error falls back to
 * defaultRate. Response parsing needs the Gson taken from AppHolder at construction.
 */
package app.award.rate.rule

import app.anim.fly.LotteryManager
import app.model3.JsonDecoder
import app.lib.common.base.di.holder.AppHolder
import app.lib.common.base.log.util.Logger
import app.lib.common.base.net.api.ApiClient
import app.crypto.base64.StringDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException
import support.lifecycle.LiveValue
import support.text.TextDecoder

class RatePresenter {

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept
        init {
            StringDecoder.decode(byteArrayOf(), 20)
        }

        /**
         * Maps Decimal ordinals 0 to 3 onto precision 0, 10, 100 and 1000, so ordinal 2 gives 100;
         * ordinal 4 or higher throws.
         */
        fun applyPrecision(
            presenter: RatePresenter,
            decimal: Decimal
        ) {
            // Precision is chosen by the enum's position
            presenter.precision = when (decimal.ordinal) {
                0 -> 0.0f
                1 -> 10.0f
                2 -> 100.0f
                3 -> 1000.0f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    var currentRule: RateRules? = null
    var defaultRate: Float = 0.0f
    var fallbackRule: RateRules? = null
    var precision: Float = 0.0f

    /**
     * Overwrites currentRule as a side effect, so the choice sticks until the next call;
     * fallbackRule must be set before modes 0-4 can return a rule.
     */
    fun pickRule(): RateRules? {
        // Modes 0-4 use the fallback rule, mode 5 has none, others keep the current one
        when (LotteryManager.model.ordinal) {
            0, 1, 2, 3, 4 -> currentRule = fallbackRule
            5 -> currentRule = null
        }
        return currentRule
    }

    var currentValue: Float = 0f
    val gson: Gson

    /**
     * AppHolder's component must already exist when a presenter is built.
     */
    init {
        val holder = AppHolder.baseAppComponent
        gson = holder.gson()
    }

    val view: Logger.Printer get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 61))

    var cache: CompositeDisposable? = CompositeDisposable()

    /**
     * Calls onRate with the cached value when it is non-zero, so a value of exactly 0 triggers
     * another request. If cache is null, no request is made and onRate is never called.
     */
    fun loadRate(onRate: (Float) -> Unit) {
        if (currentValue != 0f) {
            onRate(currentValue)
            return
        }
        val key = TextDecoder.decode(byteArrayOf(), 28)
        // The local copy lets the compiler smart-cast the mutable property.
        val cache = cache
        if (cache != null) {
            cache.add(
                ApiClient.getInstance().get(key)
                    .execute(JsonDecoder<String, AdBase>(key, AdBase::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ a: AdBase? ->
                        a ?: run {
                            // A null response skips precision and bounds and leaves rateSubject
                            // unchanged.
                            currentValue = defaultRate
                            onRate(currentValue)
                            return@subscribe
                        }
                        try {
                            // A missing rate falls back to defaultRate; a failed conversion is
                            // logged and does the same.
                            currentValue = a.rate?.toFloat() ?: defaultRate
                        } catch (e: Exception) {
                            view.d(TextDecoder.decode(byteArrayOf(), 23) + e.message)
                            currentValue = defaultRate
                        }
                        val decimals = Decimal.values()
                        var i = 0
                        var decimal: Decimal? = null
                        // Linear search for the first Decimal whose unit equals the response unit;
                        // a null unit matches nothing and yields THREE_DECIMAL.
                        while (i < decimals.size) {
                            val candidate = decimals[i]
                            if (a.unit != null && candidate.unit == a.unit) {
                                decimal = candidate
                                break
                            }
                            i++
                        }
                        val resolved = decimal ?: Decimal.THREE_DECIMAL
                        applyPrecision(this, resolved)
                        try {
                            // A missing bound keeps its previous value; a failed conversion is
                            // logged and also keeps it.
                            maxRate = a.maxRate?.toFloat() ?: maxRate
                        } catch (e: Exception) {
                            view.d(StringDecoder.decode(byteArrayOf(), 43) + e.message)
                        }
                        try {
                            minRate = a.minRate?.toFloat() ?: minRate
                        } catch (e: Exception) {
                            view.d(StringDecoder.decode(byteArrayOf(), 137) + e.message)
                        }
                        // Observers of rateSubject are updated before onRate runs, and only on
                        // this success path.
                        rateSubject.setValue(currentValue)
                        view.d(TextDecoder.decode(byteArrayOf(), 250) + currentValue)
                        onRate(currentValue)
                    }, { t: Throwable? ->
                        view.e(StringDecoder.decode(byteArrayOf(), 231) + t?.message)
                        // Errors use defaultRate without touching rateSubject, precision or
                        // bounds.
                        currentValue = defaultRate
                        onRate(currentValue)
                    })
            )
        }
    }

    var minRate: Float = 100.0f
    var maxRate: Float = 100.0f
    val rateSubject: LiveValue<Float> = LiveValue()
    var decimal: Decimal = Decimal.THREE_DECIMAL
}
