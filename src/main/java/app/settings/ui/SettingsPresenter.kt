/*
 * Loads one stored settings record from a key-value store, turns its text fields into floats with
 * fallbacks, and hands out the result. loadSettings reads through an Rx chain observed on the main
 * thread. It updates value, scaleFactor, lineSpacing and margin, posts value to floatSubject and
 * then calls the callback. Later calls reuse the cached value while it is nonzero. resolveMode
 * separately maps the current playback status to a display mode.
 */
package app.settings.ui

import app.base.AppComponentHolder
import app.cache.kvlite.dao.KvLite
import app.crypto.base64.StringDecoder
import app.lottie.overlay.PlaybackController
import app.log3.LogManager
import app.storage.expiry.JsonReader
import com.google.gson.Gson
import androidx.lifecycle.MutableLiveData
import app.text.Strings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SettingsPresenter {
    private var lineSpacing = 100f
    private var margin = 100f
    private var scaleFactor = 0f
    private var subscriptions: CompositeDisposable? = CompositeDisposable()
    private var mode: AdView = AdView.DEFAULT
    private var currentMode: DisplayMode? = null
    var displayMode: DisplayMode? = null
    private val gson: Gson = AppComponentHolder.baseAppComponent.gson
    var value = 0f
        private set

    val floatSubject = MutableLiveData<Float>()

    /**
     * The logger is looked up on each call; ErrorConsumer logs through it as well.
     */
    fun logger() = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 173))

    var defaultValue: Float = 0f

    fun loadSettings(onLoaded: (Float) -> Unit) {
        // Zero means not loaded yet, so if the stored or default value is 0, every call reads the
        // store again.
        if (value == 0f) {
            // When subscriptions is null, nothing is read and onLoaded is never called.
            subscriptions?.let { disposables ->
                val key = StringDecoder.decode(byteArrayOf(), 60)
                disposables.add(
                    KvLite.instance.rx.getKv(key).read(JsonReader(key, AdInitListener::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { settings ->
                                if (settings != null) {
                                    // A missing textValue gives defaultValue; text such as "abc"
                                    // throws NumberFormatException, which is logged and also gives
                                    // defaultValue.
                                    value = try {
                                        settings.textValue?.toFloat() ?: defaultValue
                                    } catch (e: Exception) {
                                        logger().info(StringDecoder.decode(byteArrayOf(), 103) + e.message)
                                        defaultValue
                                    }

                                    // A modeCode that matches no constant falls back to DEFAULT,
                                    // whose scale factor is 0.
                                    val selectedMode = AdView.values().firstOrNull { it.code == settings.modeCode } ?: AdView.DEFAULT
                                    setUnitScaleFactor(selectedMode)

                                    // Unlike value, a missing or unparsable field keeps the
                                    // previous lineSpacing (100 at first) instead of a default.
                                    lineSpacing = try {
                                        settings.lineSpacingText?.toFloat() ?: lineSpacing
                                    } catch (e: Exception) {
                                        logger().info(Strings.decode(byteArrayOf(), 91) + e.message)
                                        lineSpacing
                                    }

                                    // Same fallback as lineSpacing: the previous margin, 100 at
                                    // first, is kept.
                                    margin = try {
                                        settings.marginText?.toFloat() ?: margin
                                    } catch (e: Exception) {
                                        logger().info(Strings.decode(byteArrayOf(), 212) + e.message)
                                        margin
                                    }

                                    // Observers of floatSubject see the value before onLoaded
                                    // runs; setValue needs the main thread, which observeOn
                                    // supplies.
                                    floatSubject.setValue(value)
                                    logger().info(Strings.decode(byteArrayOf(), 180) + value)

                                    onLoaded(value)
                                } else {
                                    // A null record leaves scaleFactor, lineSpacing and margin
                                    // unchanged and posts nothing to floatSubject.
                                    value = defaultValue

                                    onLoaded(value)
                                }
                            },
                            { error ->
                                logger().error(StringDecoder.decode(byteArrayOf(), 154) + error.message)
                                // On a read error the caller still gets a result, defaultValue, so
                                // onLoaded runs on all three paths.
                                value = defaultValue

                                onLoaded(value)
                            }
                        )
                )
            }
        } else {
            // The cached value is returned at once, without touching the store.
            onLoaded(value)
        }
    }

    /**
     * Each mode maps to a fixed factor, for example DESKTOP gives 100; because the when is
     * exhaustive, a new AdView constant needs a branch here.
     */
    private fun setUnitScaleFactor(mode: AdView) {
        scaleFactor = when (mode) {
            AdView.DEFAULT -> 0f
            AdView.TEXT_MOBILE -> 10f
            AdView.DESKTOP -> 100f
            AdView.SECONDARY -> 1000f
        }
    }

    /**
     * Active statuses copy displayMode into currentMode and FINISHED clears it. Any status not
     * listed keeps the previous currentMode.
     */
    fun resolveMode(): DisplayMode? {
        when (PlaybackController.currentStatus) {
            StatusEnum.LOADED, StatusEnum.PLAY, StatusEnum.PAUSE, StatusEnum.STOP, StatusEnum.BUFFER -> currentMode = displayMode
            StatusEnum.FINISHED -> currentMode = null
        }
        return currentMode
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            Strings.decode(byteArrayOf(), 152)
        }
    }
}
