package app.wechat.auth

/** The WeChat sign-in hub's listener type, whose listeners EventHub holds. */
object WechatSdk {
  interface Listener
}
