package ad.nativead

/** The tracker that the start hands to the banner and dialog ads' loader (BannerAdLoader.tracker); nothing reads it yet. */
class ProxyInterceptor
