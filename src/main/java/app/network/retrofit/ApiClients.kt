/*
 * Builds two Retrofit service proxies on first use and hands them out through one shared
 * ApiClients instance. The Amap weather service assigns a RetrofitConfigurer to
 * HttpClientFactory.httpConfigurer before getClient is called. ApiClient.createService builds
 * IpInfoApi with LoggingInterceptorConfigurer.
 */
package app.network.retrofit

import app.cache.binding.HttpClientFactory
import app.network.api.ApiClient
import app.weather.api.BaseWeatherApi
import app.weather.api.IpInfoApi
import oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API客户端类,使用单例模式确保只有一个实例
 * 负责创建和管理不同的Retrofit服务实例
 */
class ApiClients {

    // 使用lazy实现线程安全的高德地图天气API客户端
    private val amapService: BaseWeatherApi by lazy {
        // 注册客户端配置器
        HttpClientFactory.httpConfigurer = RetrofitConfigurer()

        // 创建OkHttpClient实例
        val clientImpl = HttpClientFactory.getClient(true, false)
        
        // 初始化Retrofit实例
        Retrofit.Builder()
            .baseUrl("https://restapi.amap.com")  // 设置高德地图API基础URL
            .client(clientImpl)  // 设置OkHttpClient
            .addCallAdapterFactory(OooooOo.oO0OOOO0(oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3))  // 添加调用适配器
            .addConverterFactory(GsonConverterFactory.create())  // 添加Gson转换器
            .build()
            .create(BaseWeatherApi::class.java)  // 创建API接口实例
    }
    
    // 使用lazy实现线程安全的IpInfoApi客户端
    private val ipInfoService: IpInfoApi by lazy {
        // 使用ApiClient创建IpInfoApi服务实例
        ApiClient.createService(
            "https://backend.example",  // 设置API基础URL
            IpInfoApi::class.java,  // 指定API接口类
            LoggingInterceptorConfigurer  // 为客户端添加WeatherInterceptor
        )
    }

    /**
     * 获取高德地图天气API服务实例
     * @return BaseWeatherApi 实例
     */
    fun getAmapService(): BaseWeatherApi {
        // The first call runs the amapService block, which also overwrites
        // HttpClientFactory.httpConfigurer. If that block throws, the next call runs it again.
        return amapService
    }

    /**
     * 获取IpInfoApi服务实例
     * @return IpInfoApi 实例
     */
    fun getIpInfoService(): IpInfoApi {
        // Both properties use Kotlin's default synchronized lazy, so concurrent first calls still
        // build only one proxy.
        return ipInfoService
    }

    companion object {
        /**
         * 获取ApiClients单例实例
         * 使用双重检查锁定确保线程安全
         */
        @JvmStatic
        val instance: ApiClients by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Creating the instance builds neither service; each one waits until its getter is
            // called.
            ApiClients()
        }
    }
}
