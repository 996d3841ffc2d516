package ad.content.bind

import ads.display.model.AdConfig
import ads.display.model.ViewBundle
import app.data.Consumer2
import com.baidu.mobads.sdk.api.IBasicCPUData

/** Once a feed item's views are shown, registers them with the content SDK's item for clicks and status. */
internal class CpuAdCallbackItem(private val data: IBasicCPUData, private val item: AdConfig) : Consumer2<ViewBundle?> {
    override fun accept(views: ViewBundle?) {
        views ?: return
        val handler = CpuAdLoader.CpuStatusHandler(views.nativeLayout.context, views.container, item)
        data.registerViewForInteraction(views.nativeLayout, views.nativeList, views.webViewList, handler)
    }
}
