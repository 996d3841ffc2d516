/*
 * Forwards a highlight click to the real target view, then reports an event whose parameters carry
 * the type of the holder's QuavilorGuide as a string.
 */
package app.quavilor.ui.guide

import android.view.View
import app.binding.EventDispatcher
import app.runtime.call.Invoker
import com.vellafen.module.quavilor.manager.QuavilorGuide
import app.crypto.base64.StringDecoder

internal class GuideTargetClickListener(
    private val action: ClickGuideAction,
): View.OnClickListener {
    override fun onClick(view: View) {
        action.task.view.performClick()
        // The cast throws if guideFactory.value is not a QuavilorGuide.
        val value = (action.task.holder.guideFactory.value as QuavilorGuide).type.toString()
        val map = Invoker.newParams(byteArrayOf(), 92, value)
        map.put(StringDecoder.decode(byteArrayOf(), 84), value)
        Invoker.invokeVoid(byteArrayOf(), 167, EventDispatcher, map)
    }
}
