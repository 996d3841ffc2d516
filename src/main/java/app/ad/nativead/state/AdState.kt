package app.ad.nativead.state

import kotlin.jvm.functions.Function0 as Provider

/**
 * 广告状态
 *
 * @property enabled 启用广告
 * @property type 状态类型
 */
data class AdState(val type: Int, val enabled: Provider<Boolean>)
