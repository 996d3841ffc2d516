package app.wallpaper.detail.support

import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(
    val action: () -> Unit
) : ValueConsumer<AdStatus?> {
    override fun accept(value: AdStatus?) {
        // Only the status at ordinal 6 triggers the action
        if (value != null && value.ordinal == 6) {
            action()
        }
    }
}
