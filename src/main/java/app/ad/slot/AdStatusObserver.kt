/*
 * Casts each observed value to AdStatus and dispatches by ordinal to four empty hooks that
 * subclasses override; null and other ordinals are ignored.
 */
package app.ad.slot

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusObserver : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // A non-null value that is not an AdStatus throws ClassCastException at this cast.
        val status = o as AdStatus?
        if (status != null) {
            // 按 AdStatus 的序号分发
            when (status.ordinal) {
                3 -> {handleReady()}
                4 -> {handleFailed()}
                6 -> {handleClosed()}
                7 -> {handleClicked()}
            }
        }
    }

    open fun handleFailed() {}

    open fun handleClosed() {}

    open fun handleClicked() {}

    open fun handleReady() {}

}
