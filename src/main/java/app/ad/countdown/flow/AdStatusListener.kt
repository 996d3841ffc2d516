/*
 * Bridges ad status updates into a suspended coroutine. Status ordinal 3 hides the dialog
 * placeholder, while ordinals 6 and 7 resume the waiting caller with true.
 */
package app.ad.countdown.flow

import android.view.View
import app.core.values.ValueConsumer
import app.feed.model.binding.LotteryDialogBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusListener<T>(fragmentHolder: FragmentHolder, cont: Continuation<Boolean?>, ) : ValueConsumer<AdStatus?> {
    val cont = cont
    val fragmentHolder = fragmentHolder
    // statuses are matched by their position in AdStatus
    override fun accept(t: AdStatus?) {
        // A null status yields a null ordinal and falls into the no-op branch.
        when (t?.ordinal) {
            3 -> {
                (fragmentHolder.view() as LotteryDialogBinding).placeholder.visibility = View.GONE
            }
            6, 7 -> {
                cont.resume(true)
            }
            else -> {}
        }
    }
}
