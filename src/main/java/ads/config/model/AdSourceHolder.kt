/*
 * Wraps an AdSettings and reports its app id as the source on each call.
 */
package ads.config.model

class AdSourceHolder(@JvmField val source: AdSettings) {
    fun getSource(): String = source.getAppId()
}
