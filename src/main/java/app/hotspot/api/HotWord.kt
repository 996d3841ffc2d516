/*
 * Gson model for one hot-search entry, parsed from a keyword and a searches field.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class HotWord {

    /**
     * 关键词名称
     */
    @SerializedName("keyword")
    var keyword: String = ""

    /**
     * 搜索热度
     */
    @SerializedName("searches")
    private var searches: Long = 0

}
