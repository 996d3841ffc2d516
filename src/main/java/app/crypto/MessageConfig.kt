package app.crypto

import app.ad.config.AdCodeIds
import app.ad.config.AdPlacementGroup
import app.ad.config.AdSettings
import app.ad.config.PlatformAd as FeatureConfig
import app.ad.config.MessageInfo
import app.crypto.model.ParamMapBuilderAnnotation
import app.ad.config.RemoteSettings
import app.ad.config.TabConfig
import com.google.gson.annotations.SerializedName as JsonField

class MessageConfig {

    @JsonField("msgCfg")
    private var msgCfg: AdSettings? = null

    @JsonField("params")
    private var params: Map<String, String>? = null

    @ParamMapBuilderAnnotation("a")
    private var parentConfig: FeatureConfig? = null

    @JsonField("winMsg")
    private var winMessages: List<MessageInfo>? = null

    @ParamMapBuilderAnnotation("c")
    private var cfgKeys: TabConfig? = null

    @ParamMapBuilderAnnotation("b")
    private var keyTable: RemoteSettings? = null

    @JsonField("novCfg")
    private var novelConfig: AdCodeIds? = null

    @ParamMapBuilderAnnotation("d")
    private var extraConfig: AdPlacementGroup? = null


    fun getParams(): Map<String, String>? {
        return params
    }

    fun getCfgKeys(): TabConfig? {
        return cfgKeys
    }

    fun hasAnyConfig(): Boolean {
        if (keyTable == null && cfgKeys == null && params == null) {
            return parentConfig != null
        }
        return true
    }

    fun getWinMessages(): List<MessageInfo>? {
        return winMessages
    }

    fun getKeyTable(): RemoteSettings? {
        return keyTable
    }

    fun getExtraConfig(): AdPlacementGroup? {
        return extraConfig
    }

    fun getMsgCfg(): AdSettings? {
        return msgCfg
    }

    fun getParentConfig(): FeatureConfig? {
        return parentConfig
    }
}
