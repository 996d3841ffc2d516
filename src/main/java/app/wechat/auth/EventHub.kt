/*
 * Holds one lazily built, shared set of SDK listeners that tolerates changes while it is being
 * iterated.
 */
package app.wechat.auth

import java.util.concurrent.CopyOnWriteArraySet

internal class EventHub {

  val listeners = CopyOnWriteArraySet<WechatSdk.Listener>()

  companion object {
    @JvmField
    val sInstance: Lazy<EventHub> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventHub() }
  }
}
