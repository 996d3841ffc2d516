/*
 * Registers a new GdtAnalytics listener with EventDispatcher when ARouter initializes this
 * provider, so every init call adds one more listener.
 */
package analytics.gdt.router

import analytics.gdt.GdtAnalytics
import android.content.Context
import app.binding.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/platform/analysegdt/gdt")
class GdtRouteProvider : IProvider {
    override fun init(context: Context?) {
        EventDispatcher.addListener(GdtAnalytics())
    }
}
