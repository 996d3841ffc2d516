/*
 * Runs when the guide becomes visible: it puts an AdLifecycle binding into the dismiss box and a
 * coroutine job into the result box, and both boxes are shared with the dismiss consumer.
 */
package app.quavilor.guide

import android.util.Log
import ads.display.model.AdLifecycle
import app.data.Consumer2
import app.util.bytes2.StringHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class GuideStartConsumer<T>(
    val invoker: GuidePopupInvoker,
    val dismissRef: Ref.ObjectRef<Any?>,
    val resultRef: Ref.ObjectRef<Any?>
) : Consumer2 {
    override fun accept(arg: Any?) {
        dismissRef.element =
            AdLifecycle.bind(
                invoker.params.anchorView,
                invoker.params.activity.lifecycle,
            )
        resultRef.element = StringHelper.scopeOf(invoker.params.popupHolder).launch {
            // After 3 s, polls every 500 ms while a popup exists but is not yet showing; once it
            // is showing or gone, dismisses whatever popup remains.
            delay(3000)
            while (true) {
                if (invoker.params.popupHolder.popup == null) break
                if (invoker.params.popupHolder.popup!!.isShowing) break

                delay(500)
            }
            invoker.params.popupHolder.popup?.dismiss()
            Log.e("VideoGuideHolder", "dismiss")
        }
    }
}
