/*
 * Loads an Options2 configuration through DataRepository and hands the result to success and error
 * handlers on the main thread. It also publishes award amounts and a list of generated text lines
 * through LiveValue holders. The constructor starts the load, then builds 26 entries and pushes
 * them to items. The lazily created SourceHolder supplies the last part of each entry.
 */
package app.award.state

import app.model3.JsonDecoder
import app.award.rate.rule.ProgressTracker
import app.award.core.base.viewmodel.BaseViewModel
import app.award.source.SourceHolder
import app.award.options.Options2
import app.lib.base.core.data.cache.store.DataRepository
import app.lib.base.core.log.printer.Logger
import com.mc.cpyr.lib_common.dialog.GameAwardType
import lib.livedata.LiveValue
import strings.codec.ByteStringDecoder
import reactive.core.base.platform.schedulers.MainSchedulers
import reactive.core.base.schedulers.Schedulers

/**
 * Holds the award state: loads the award configuration and exposes award amounts
 * and a generated list of entry lines.
 */
class AwardViewModel : BaseViewModel() {

    private val stateLazy = lazy { SourceHolder() }
    private lateinit var state: Options2


    // Data Holders for UI
    val loading: LiveValue<Boolean> = LiveValue()
    val message: LiveValue<String> = LiveValue()
    val items: LiveValue<ArrayList<String>> = LiveValue()
    val awardType: LiveValue<GameAwardType> = LiveValue()
    val visible: LiveValue<Boolean> = LiveValue()

    var pendingCount: Int = 0

    val coinAmount: LiveValue<Float> = LiveValue()
    val gemAmount: LiveValue<Float> = LiveValue()
    val ticketAmount: LiveValue<Float> = LiveValue()

    private var maxEntries = 50
    val entries: java.util.ArrayList<String> = java.util.ArrayList()

    init {
        // Creates the source holder on first access.
        getState()
        // The same decoded key names the repository entry and is passed to the JSON decoder.
        val key = ByteStringDecoder.decode(byteArrayOf(), 5)

        val t = DataRepository.getInstance()
            .key(key)
            .with(JsonDecoder(key, Options2::class.java))

        // Loading runs on the IO scheduler and results arrive on the main thread; addDisposable
        // keeps the subscription with the view model.
        addDisposable(
            t.subscribeOn(Schedulers.IO)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(SuccessHandler(this), ErrorHandler(this))
        )

        // The first digit is never 0, 1, 2 or 4.
        val dummyNames = intArrayOf(0, 1, 2, 4)
        // The range is inclusive, so 26 entries are added.
        for (i in 0..25) {
            val userId = (0..9).random()
            // For example, a draw of 2 becomes 3, while a draw of 7 stays 7.
            val prizeName = if (userId in dummyNames) 3 else userId
            val rand5 = (0..9).random()
            val rand6 = (0..9).random()
            val rand7 = (0..9).random()
            val rand8 = (0..9).random()
            val rand9 = (0..9).random()
            entries.add(
                ByteStringDecoder.decode(byteArrayOf(), 255) +
                        ByteStringDecoder.decode(byteArrayOf(), 15) + prizeName +
                        rand5 +
                        ByteStringDecoder.decode(byteArrayOf(), 239) +
                        rand6 +
                        rand7 +
                        rand8 +
                        rand9 +
                        ByteStringDecoder.decode(byteArrayOf(), 10) +
                        getState().picker.pick()
            )

            // This is set on each pass, so observers receive the same growing list 26 times.
            this.items.setValue(entries)
        }
    }


    /**
     * Each call takes a fresh step from ProgressTracker and stores it in the amount matching the
     * type; ordinals above 2 change nothing.
     */
    fun updateAwardAmount(type: GameAwardType) {
        val step = ProgressTracker.getInstance().computeStep(false, 1)
        // Matching on ordinal ties this mapping to the declaration order of GameAwardType.
        when (type.ordinal) {
            0 -> coinAmount.setValue(step)
            1 -> gemAmount.setValue(step)
            2 -> ticketAmount.setValue(step)
        }
    }

    fun getState(): SourceHolder {
        return stateLazy.value
    }

    companion object {
        init {
            // Runs once when the class is initialized, and the decoded value is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 67)
        }

        @JvmStatic
        fun requireState(dataManager: AwardViewModel): Options2 {
            return dataManager.state
        }

        @JvmStatic
        fun getLogger(dataManager: AwardViewModel): Logger.Printer {
            // The logger is tagged with the class's simple name.
            val instance: Logger.Printer =
                Logger.getInstance(AwardViewModel::class.java.getSimpleName())
            return instance
        }
    }
}
