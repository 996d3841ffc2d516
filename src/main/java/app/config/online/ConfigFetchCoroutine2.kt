/*
 * Waits for the job held in the binding's ref to finish, then logs the persisted response status
 * and compares it with a decoded expected value. On a mismatch it dispatches one event and
 * returns. On a match it stores the default config on the IO dispatcher, then dispatches a second
 * event.
 */
package app.config.online

import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** 等待上一个任务结束后检查状态；通过时在 IO 线程保存默认配置。 */
internal suspend fun fetchConfig(configHolder: LotteryRedPacketBinding) {
    // A null element skips the join, and a non-null element that is not a Job throws
    // ClassCastException here.
    val configService = configHolder.ref.element as Job?
    configService?.join()
    val respStatus = OnlinePersistence.instance.getRespStatus()
    val statusOK = StringDecoder.resolve(byteArrayOf(), 146)
    val dispTimer = StringDecoder.resolve(byteArrayOf(), 183)
    val dispOnlineConfig = StringDecoder.resolve(byteArrayOf(), 213)
    val initTimer = StringDecoder.resolve(byteArrayOf(), 34)
    val updatedText = StringDecoder.resolve(byteArrayOf(), 236)

    SessionManager.instance.logger.log(StringDecoder.resolve(byteArrayOf(), 30) + respStatus + ")")
    if (respStatus != statusOK) {
        EventDispatcher.dispatchEvent(dispTimer, ConfigParams.toParamMap(initTimer))
        return
    }
    // withContext suspends until the store returns, so the success event below is dispatched only
    // after the save.
    withContext(Dispatchers.IO) {
        SessionManager.store(SessionManager.instance, SessionManager.defaultConfig)
    }
    EventDispatcher.dispatchEvent(dispOnlineConfig, ConfigParams.toParamMap(updatedText))
}
