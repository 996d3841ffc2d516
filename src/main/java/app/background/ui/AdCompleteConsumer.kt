/*
 * Runs the stored callback only when the accepted AdStatus has ordinal 6; a null status or any
 * other ordinal does nothing.
 */
package app.background.ui

import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCompleteConsumer(val callback: () -> Unit) : ValueConsumer<AdStatus?> {
    override fun accept(t: AdStatus?) {
        // 广告状态序号为 6 时执行回调
        if (t?.ordinal == 6) {
            callback()
        }
    }
}
