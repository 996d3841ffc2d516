/*
 * Singleton that creates one AMap location client and its option set, both through lazy delegates,
 * and configures them the first time the object is accessed. Kotlin runs the property initializers
 * in declaration order, then the init block. So appContext is ready before any AMap call. Neither
 * lazy value is built until init reads it.
 */
package weather.location.client

import android.app.Application
import android.location.Location
import app.base.AppComponentHolder
import app.weather.network.repository.impl.WeatherRepository
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * <p>desc   : 地理位置客户端
 */
object LocationClientHolder {
    val appContext: Application = AppComponentHolder.baseAppComponent.application
    /**
     * Shared placeholder Location whose provider name is "none".
     */
    val emptyLocation: Location = Location("none")
    val component = WeatherRepository.component
    /**
     * The client is not built at declaration; its first read is in init, after the privacy calls.
     */
    val clientLazy = lazy {
        AMapLocationClient(appContext.applicationContext)
    }
    /**
     * The options ask for a single high-accuracy fix with address info, over HTTPS, with WiFi
     * scanning and caching on.
     */
    val optionLazy = lazy {
        AMapLocationClientOption().apply {
            /**
             * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
             */
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            /**
             * 设置是否优先返回GPS定位结果
             */
            isGpsFirst = false
            /**
             * 设置网络请求超时时间。
             */
            httpTimeOut = 6000
            /**
             * 设置连续定位间隔时间
             */
            interval = 2000
            /**
             * 设置是否需要显示地址信息
             */
            isNeedAddress = true
            /**
             * 设置是否单次定位。
             */
            isOnceLocation = true
            /**
             * 设置是否等待设备wifi刷新
             */
            isOnceLocationLatest = false
            /**
             * 设置使用http协议定位还是https协议。
             */
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
            /**
             * 设置是否使用传感器
             */
            isSensorEnable = false
            /**
             * 设置是否允许模拟位置
             */
            isMockEnable = true
            /**
             * 设置是否开启WiFi扫描
             */
            isWifiScan = true
            /**
             * 设置是否开启定位缓存机制
             */
            isLocationCacheEnable = true
            /**
             * 设置逆地理信息的语言
             */
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }

    init {
        // 隐私合规：创建定位客户端前需先更新隐私展示与同意状态
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(appContext, true)
        // Reading both values here builds the client and applies the options. This line must stay
        // after the two privacy calls above.
        clientLazy.value.setLocationOption(optionLazy.value)
    }
}
