package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取在线配置的协程任务：按 [configKey] 当前的值请求配置，在主线程分发结果，
 * 订阅保存到 [OnlineConfig.configDisposable]。
 */
fun configFetchTask(configKey: Ref.ObjectRef<String>): suspend CoroutineScope.() -> Unit = {
    // 请求结果的暂存，由后续步骤写入和读取
    val result = Ref.ObjectRef<Any?>()
    result.element = null
    val observable = OnlineConfig.lazyHolder.value.fetchAtActive(configKey.element)
        .o00(ConfigResponseMapper)
        .oooo00o(ConfigResultCapture(result))
        .doOnNext(OnConfigNext)
        .observeOn(AndroidSchedulers.mainThread())
        .oOoo0o0O(ConfigErrorFallback)
    OnlineConfig.configDisposable = observable.subscribeBy(
        onError = OnConfigError,
        onNext = OnConfigLoaded(result)
    )
}
