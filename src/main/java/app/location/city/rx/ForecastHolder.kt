/*
 * Singleton that shares one ForecastParser for date parsing and formatting, plus a MutableLiveData
 * slot for ForecastResult values.
 */
package app.location.city.rx

import androidx.lifecycle.MutableLiveData
import weather.display.ForecastParser
import weather.display.ForecastResult

/**
 * 天气预报数据的共享状态容器。
 * - [dateFormats]：全局日期解析与格式化工具（ForecastParser）
 * - [windLevelBounds]：每日预报计算结果的 MutableLiveData
 */
object ForecastHolder {
    /** 全局日期解析与格式化工具，供预报解析复用 */
    val dateFormats = ForecastParser()

    init {
        MutableLiveData<Any>()
    }

    /** 每日预报数据流，使用 MutableLiveData 缓存最新结果 */
    val windLevelBounds: MutableLiveData<ForecastResult> = MutableLiveData()
}
