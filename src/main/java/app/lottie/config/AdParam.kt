/*
 * Holds the default MMKV instance, which is created lazily on first access.
 */
package app.lottie.config

import com.tencent.mmkv.MMKV

object AdParam {
  /** 默认MMKV实例，首次使用时创建 */
  @JvmField
  val TextureLoader: kotlin.Lazy<MMKV> = lazy(DefaultMmkvProvider)

  object DefaultMmkvProvider : () -> MMKV {
    override fun invoke(): MMKV = MMKV.defaultMMKV()
  }
}
