/*
 * Adapts a ValueConsumer of ad statuses into a plain callback; null values and every other status
 * are ignored.
 */
package app.fenriza.fragment

import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** 广告状态监听器 */
class AdStatusConsumer(val onReady: () -> Unit) : ValueConsumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        // 状态序号为6时执行回调
        if (status != null && status.ordinal == 6) {
            onReady()
        }
    }
}
