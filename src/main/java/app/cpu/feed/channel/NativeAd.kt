/*
 * Extends VideoInfo with the ad SDK data, which must be set before any click or bind, plus a
 * source id and an optional click callback.
 */
package app.cpu.feed.channel

import android.view.View
import androidx.core.util.Consumer
import app.feed.model.VideoInfo
import com.baidu.mobads.sdk.api.IBasicCPUData

class NativeAd : VideoInfo() {
    lateinit var cpuData: IBasicCPUData
    var sourceId: String = ""
    var clickCallback: Consumer<View>? = null

    companion object
}
