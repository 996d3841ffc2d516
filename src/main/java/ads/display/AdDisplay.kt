/*
 * Forwards ad view creation and readiness queries to whichever AdListener is currently held in the
 * inherited value, so callers can use one shared object before a real listener is attached. Each
 * method reads value once. When value is null, the method logs a warning under the placement tag
 * and returns a neutral fallback instead of throwing: a null view, false, or false passed to the
 * callback. isReady and isShowing also log the delegate's answer at debug level before returning
 * it. The shared object is reached through getInstance, which reads the lazily built instance.
 */
package ads.display

import app.data.Consumer2
import app.data.remote.ValueHolder
import app.ads.core.placement.logging.logDebug
import app.ads.core.placement.logging.logWarn
import app.feed.api.callback.AdLogger
import androidx.fragment.app.Fragment

/**
 * Acts both as the holder of the delegate and as a listener itself, so it can be handed out
 * wherever an AdListener is expected.
 */
class AdDisplay : ValueHolder<AdListener>(), AdListener {
    /**
     * Returns the delegate's fragment for the given readiness and video key, or null when no
     * delegate is set; the readiness number is appended to the debug message.
     */
    override fun createView(
        readiness: Int,
        videoKey: String,
    ): Fragment? {
        val tag =
            AdError2.placementId
        val msg =
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 128) + readiness
        tag.logDebug(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 2),
            msg,
        )
        // value is copied into a local once, so the null check and the later call use the same
        // delegate even if the holder is changed in between.
        val listener =
            value ?: run {
                tag.logWarn(
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 198),
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 16),
                )
                return null
            }
        return listener.createView(
            readiness,
            videoKey,
        )
    }

    override fun isReady(): Boolean {
        val listener =
            value ?: run {
                AdError2.placementId.logWarn(
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 14),
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 253),
                )
                return false
            }
        val result = listener.isReady()
        AdError2.placementId.logDebug(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 68),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 113) + result,
        )
        return result
    }

    /**
     * With no delegate, the callback is answered with false at once; otherwise it is handed
     * unchanged to the delegate, which decides when to answer.
     */
    override fun checkReady(callback: Consumer2<Boolean>) {
        val tag =
            AdError2.placementId
        tag.logDebug(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 11),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 100),
        )
        val listener =
            value ?: run {
                tag.logWarn(
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 73),
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 10),
                )
                callback.accept(false)
                return
            }
        listener.checkReady(callback)
    }

    override fun isShowing(): Boolean {
        val listener =
            value ?: run {
                AdError2.placementId.logWarn(
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 246),
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 98),
                )
                return false
            }
        val result = listener.isShowing()
        AdError2.placementId.logDebug(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 216),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180) + result,
        )
        return result
    }

    companion object {
        @JvmField
        val instance: Lazy<AdDisplay> =
            AdLogger.createFactory { AdDisplay() }

        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180)
        }

        /**
         * Reading instance.value creates the object on first use and returns that same object
         * afterwards.
         */
        fun getInstance(): AdDisplay = instance.value
    }
}
