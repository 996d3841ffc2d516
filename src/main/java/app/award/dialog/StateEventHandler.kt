/*
 * Maps an ad initialization state to an event dispatch. The argument is cast to AdInitListener,
 * and only NONE and STATISTICS lead to a dispatch. For NONE, StoreHelper.logCleared runs before
 * the dispatch.
 */
package app.award.dialog

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.storage5.StoreHelper
import app.ui.host.model.AdInitListener
import kotlin.jvm.internal.Lambda

/**
 * Reacts to the observed states of [state] by dispatching the matching event.
 */
class StateEventHandler(val state: GoldGiftDialog) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(view: Any): Unit  {
        // An argument that is not an AdInitListener fails this cast with a ClassCastException.
        val typedView = view as AdInitListener
        when (typedView) {
            AdInitListener.NONE -> {
                StoreHelper.logCleared()
                EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 87))
            }
            AdInitListener.STATISTICS -> {
                EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 124))
            }
            else -> Unit // other states are ignored
        }
        return Unit
    }
}
