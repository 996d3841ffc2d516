/*
 * Runs a delayed startup step: after three seconds it runs the lifecycle resume task, calls
 * AppProxy.startCheck() on the IO dispatcher and logs the elapsed milliseconds.
 */
package app.main.core.startup.delegate

import app.common.kit.base.util.log.Logger
import app.cache2.AppProxy
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder

/**
 * 延迟执行启动任务：运行恢复任务，在 IO 线程调用 AppProxy.startCheck()，并记录耗时。
 */
class AdBase(
    private val appLifeBase:AppLifeBase,
    private val appLifecycle: AppLifecycle
) {

    suspend operator fun invoke() {
        delay(3000L)
        val label = StringDecoder.decode(byteArrayOf(), 46)
        // Timing starts before the resume task, so the logged total covers both it and startCheck.
        val t = System.currentTimeMillis()
        appLifecycle.resumeTask.run()
        withContext(Dispatchers.IO) {
            with(appLifeBase) {
                try {
                    AppProxy.startCheck()
                } catch (e: Exception) {
                    Logger.e(e, EncodedStringResolver.decode(byteArrayOf(), 47))
                }
            }
        }

        val totalTime = System.currentTimeMillis() - t
        Logger.withTag(EncodedStringResolver.decode(byteArrayOf(), 50)).log("[$label${StringDecoder.decode(byteArrayOf(), 226)}$totalTime${EncodedStringResolver.decode(byteArrayOf(), 2)}")
    }

}
