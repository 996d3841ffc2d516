/*
 * Base for JSON items that carry a date string, which stays empty when the JSON has none.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName

// 带日期数据的基类
open class DatedItem {
    @SerializedName("date")
    var date: String = ""
        private set
}
