/*
 * Wraps a status callback as a plain function, forwarding each AdStatus unchanged.
 */
package lottery.fragment.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(private val callback: (AdStatus) -> Unit) : ((AdStatus) -> Unit) {
    override fun invoke(status: AdStatus) {
        callback(status)
    }
}
