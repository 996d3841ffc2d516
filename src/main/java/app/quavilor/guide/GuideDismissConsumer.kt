/*
 * Callback that ignores its argument, puts an AdLifecycle binding of the guide's anchor view to
 * its activity's lifecycle into the shared result box, then logs an AdDisplay event.
 */
package app.quavilor.guide

import ads.display.AdDisplay
import ads.display.model.AdLifecycle
import app.data.Consumer2
import app.util.bytes2.StringHelper
import kotlin.jvm.internal.Ref

class GuideDismissConsumer<T>(
    val guideHolder: GuideTask,
    val resultRef: Ref.ObjectRef<Any?>
) : Consumer2 {
    override fun accept(arg: Any?) {
        resultRef.element =
            AdLifecycle.bind(
                guideHolder.params.anchorView,
                guideHolder.params.activity.lifecycle,
            )
        AdDisplay.logEvent(StringHelper.decode(byteArrayOf(), 80))
    }
}
