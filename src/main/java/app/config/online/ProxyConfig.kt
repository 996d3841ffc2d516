package app.config.online

import ads.config.model.AdCodeConfig
import ads.config.model.DeviceInfo
import ads.config.model.AdSettings
import ads.config.model.AdSwitchConfig as CoreConfig
import ads.config.model.ItemContainer
import app.json.annotation.JsonField as LookupName
import ads.config.model.SdkConfig
import ads.config.model.Settings2
import app.json.annotation.JsonField
import com.tz.gg.appproxy.config.bean.WinMsg

class ProxyConfig {
    @LookupName("a")
    val aConfig: CoreConfig? = null

    @LookupName("c")
    val cConfig: SdkConfig? = null

    @JsonField("params")
    val params: Map<String, String>? = null

    @JsonField("winMsg")
    val winMessages: List<WinMsg>? = null

    @LookupName("b")
    val bConfig: Settings2? = null

    @JsonField("novCfg")
    val novelConfig: AdCodeConfig? = null

    @JsonField("msgCfg")
    val messageConfig: AdSettings? = null

    @LookupName("d")
    val dConfig: ItemContainer? = null

    /** The device entry that the debug console shows (app.props.console.ConsoleFragment's BracedItem). */
    val deviceInfo: DeviceInfo? = null

    fun hasAnyConfig(): Boolean {
        return bConfig != null || cConfig != null || params != null || aConfig != null
    }
}
