/*
 * Builds the online-config request from device parameters plus environment, package name, version
 * name and a feature-flag entry, signs it with signParams, then passes the result to
 * applyOnlineConfig on the IO dispatcher. Signing runs before the dispatcher switch, on the
 * caller's context.
 */
package app.config.online

import app.cache2.AppProxy
import app.cache2.DebugFlags
import app.network.check.FeatureFlags
import app.text.codec.EncodedStringResolver
import text.codec.cipher.impl.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在线配置获取器：构建并签名请求参数，再切换到 IO 调度器处理
 */
suspend fun fetchOnlineConfig() {
    // 根据调试开关选择环境值
    val env =
            if (DebugFlags.isFlagSet()) {
                EncodedStringResolver.resolve(byteArrayOf(), 84)
            } else {
                StringCipher.decode(byteArrayOf(), 152)
            }

    // 构建请求参数列表
    val params = buildDeviceParams().apply {
        // 环境参数名以逐字节异或的方式内联编码
        val envKeyBytes = byteArrayOf()
        // The loop walks from index 6 down to 1, so each byte is XORed with its predecessor's
        // not-yet-updated value; byte 0 is then XORed with 203.
        var index = 6
        while (index >= 1) {
            envKeyBytes[index] = (envKeyBytes[index].toInt() xor envKeyBytes[index - 1].toInt()).toByte()
            index--
        }
        envKeyBytes[0] = (203 xor envKeyBytes[0].toInt()).toByte()
        // 添加环境参数
        add(String(envKeyBytes, Charsets.UTF_8) to env)
        // 添加应用包信息
        val appInfo = AppProxy.appInfo
        add(EncodedStringResolver.resolve(byteArrayOf(), 92) to appInfo.packageName)
        add(StringCipher.decode(byteArrayOf(), 3) to appInfo.versionName)
        // 添加功能开关标志
        add(StringCipher.decode(byteArrayOf(), 222) to if (FeatureFlags.isEnabledByConfig()) {
                StringCipher.decode(byteArrayOf(), 71)
            } else {
                EncodedStringResolver.resolve(byteArrayOf(), 169)
            })
    }

    // 生成签名后的参数
    var signedParams = signParams(params)

    // Only the apply step runs on Dispatchers.IO, and the function suspends until it finishes.
    withContext(Dispatchers.IO) {
        // 处理签名参数，更新配置
        applyOnlineConfig(signedParams)
    }
}
