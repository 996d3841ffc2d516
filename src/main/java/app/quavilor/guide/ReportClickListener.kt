package app.quavilor.guide

import android.view.View
import app.binding.EventDispatcher
import app.crypto.reflect.HiddenCalls
import app.util.bytes2.StringHelper
import app.util.collection.ParamMap

/**
 * Forwards the click to the anchor view and reports it together with the counter value.
 */
internal class ReportClickListener(private val owner: GuidePopupInvoker) : View.OnClickListener {
  override fun onClick(v: View) {
    owner.params.anchorView.performClick()
    val retroCount = owner.params.holder.factoryLazy.value.resumeCount.toString()
    val params = ParamMap<String, String>()
    params.put(StringHelper.decode(byteArrayOf(), 25), retroCount)
    HiddenCalls.invokeWithMap(byteArrayOf(), 155, EventDispatcher, params)
  }
}
