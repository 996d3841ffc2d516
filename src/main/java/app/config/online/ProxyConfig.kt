/*
 * Parsed online-config response where each nullable field comes from the JSON key in its
 * @SerializedName; a key missing from the response leaves that field null.
 */
package app.config.online

import ads.config.model.AdCodeConfig
import ads.config.model.DeviceInfo
import ads.config.model.AdSettings
import ads.config.model.AdSwitchConfig as CoreConfig
import ads.config.model.ItemContainer
import ads.config.model.SdkConfig
import ads.config.model.Settings2
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

class ProxyConfig {
    @SerializedName("a")
    val aConfig: CoreConfig? = null

    @SerializedName("c")
    val cConfig: SdkConfig? = null

    @SerializedName("params")
    val params: Map<String, String>? = null

    @SerializedName("winMsg")
    val winMessages: List<WinMsg>? = null

    @SerializedName("b")
    val bConfig: Settings2? = null

    @SerializedName("novCfg")
    val novelConfig: AdCodeConfig? = null

    @SerializedName("msgCfg")
    val messageConfig: AdSettings? = null

    @SerializedName("d")
    val dConfig: ItemContainer? = null

    /** The device entry that the debug console shows (app.props.console.ConsoleFragment's BracedItem). */
    val deviceInfo: DeviceInfo? = null

    /**
     * Only a, b, c and params count here. A response holding just winMsg, novCfg, msgCfg or d
     * still returns false.
     */
    fun hasAnyConfig(): Boolean {
        return bConfig != null || cConfig != null || params != null || aConfig != null
    }
}
