/*
 * Holds a configuration payload that Gson fills through the serialized names on its fields, and
 * exposes most parts through nullable getters, with no setters. A field stays null when the JSON
 * lacks its key. hasAnyConfig is the only method that combines fields.
 */
package app.crypto

import app.ad.config.AdCodeIds
import app.ad.config.AdPlacementGroup
import app.ad.config.AdSettings
import app.ad.config.PlatformAd as FeatureConfig
import app.ad.config.MessageInfo
import com.google.gson.annotations.SerializedName
import app.ad.config.RemoteSettings
import app.ad.config.TabConfig

class MessageConfig {

    @SerializedName("msgCfg")
    private var msgCfg: AdSettings? = null

    @SerializedName("params")
    private var params: Map<String, String>? = null

    @SerializedName("a")
    private var parentConfig: FeatureConfig? = null

    @SerializedName("winMsg")
    private var winMessages: List<MessageInfo>? = null

    @SerializedName("c")
    private var cfgKeys: TabConfig? = null

    @SerializedName("b")
    private var keyTable: RemoteSettings? = null

    @SerializedName("novCfg")
    private var novelConfig: AdCodeIds? = null

    @SerializedName("d")
    private var extraConfig: AdPlacementGroup? = null


    fun getParams(): Map<String, String>? {
        return params
    }

    fun getCfgKeys(): TabConfig? {
        return cfgKeys
    }

    /**
     * Returns true when keyTable, cfgKeys or params is non-null; only when all three are null does
     * the answer depend on parentConfig. msgCfg, winMessages, novelConfig and extraConfig never
     * count, so a payload holding only "winMsg" gives false.
     */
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
