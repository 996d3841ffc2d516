/*
 * Supplies a PageRefresher.Config whose four string settings are read from the matching TokenCache
 * values on every access.
 */
package app.ads.init

import ads.present.dialog.PageRefresher

class ConfigStrings : PageRefresher.Config() {
    override val tokenName: String get() = TokenCache.tokenName
    override val cacheKey: String get() = TokenCache.cacheKey
    override val tokenTag: String get() = TokenCache.tokenTag
    override val cachePrefix: String get() = TokenCache.cachePrefix
}
