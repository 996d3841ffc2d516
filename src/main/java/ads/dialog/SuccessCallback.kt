package ads.dialog

import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Follows the ad shown in the dialog: once the ad is closed, the dialog ends with result 1. */
class SuccessCallback(private val dialog: AdDialogFragment) : ValueConsumer<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        if (result.status == AdStatus.CLOSE) {
            dialog.setResultCode(1)
            dialog.dismissAllowingStateLoss()
        }
    }
}
