/*
 * Shows the ad dialog for one ad id. When AppProxy.canStart() is true, it sends CLOSE straight to
 * the consumer and shows nothing. The fragment tag ends with the ad id.
 */
package ad.launch

import androidx.fragment.app.FragmentManager
import app.cache2.AppProxy
import app.core.values.ValueConsumer
import app.crypto.base64.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object DialogLauncher {

    fun showFeedDialog(
        adId: String, fragmentManager: FragmentManager, dismissOnError: Boolean = true,
        consumer: ValueConsumer<Any?>
    ) {
        if (AppProxy.canStart()) {
            consumer.accept(AdStatus.CLOSE)
            return
        }

        // dismissOnError fills both the second and the fourth Args slots, and the third slot is
        // false.
        val funParams = AdDialogFragment.Args(adId, dismissOnError, false, dismissOnError)
        val dialog =
            AdDialogFragment.create(funParams, AdDialogFragment.ResultListener(consumer))
        dialog.show(
            fragmentManager,
            StringDecoder.decode(byteArrayOf(), 12) + funParams.adId
        )
    }
}
