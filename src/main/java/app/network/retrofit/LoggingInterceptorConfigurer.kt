package app.network.retrofit

import app.calendar.net.intercept.WeatherInterceptor
import app.data.Consumer2
import okhttp3.OkHttpClient

/**
 * 实现Consumer2接口,为OkHttpClient.Builder添加WeatherInterceptor
 */
object LoggingInterceptorConfigurer: Consumer2<Any> {
    /**
     * 接受并处理配置对象
     * @param config 配置对象,期望是OkHttpClient.Builder类型
     */
    override fun accept(config: Any?) {
        // 将配置对象转换为OkHttpClient.Builder类型
        (config as OkHttpClient.Builder)
            // 添加WeatherInterceptor拦截器
            .addInterceptor(WeatherInterceptor())
    }
}
