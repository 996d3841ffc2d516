/*
 * Builds a route path from decoded string pieces, the retry count, the app name and the install
 * channel, then hands it to the web navigator with a decoded group and action. Both report methods
 * read retryCount and appName fresh on each call, so the config and string resource are looked up
 * every time.
 */
package app.crash

import app.base.AppComponentHolder
import app.binding.AppInitializer
import app.crypto.base64.Base64KeyDecoder
import app.lifecycle2.StringResources
import app.web.client.ServiceRouter as WebNavigator
import text.codec.cipher.impl.StringCipher

object AppUtils {

    val appName: String
        get() = AppComponentHolder.baseAppComponent.application.getString(StringResources.app_name)

    /**
     * Reads a decoded key from the lazily loaded asset config and parses it; a missing entry or
     * non-numeric text falls back to 1, so "3" gives 3 and "x" gives 1.
     */
    val retryCount: Int
        get() = AssetDataSource.loadedSource.value.getValue(Base64KeyDecoder.decryptBase64(byteArrayOf(), 30))?.toIntOrNull()
            ?: DEFAULT_RETRY_COUNT

    fun reportDeviceInfo() {
        // The path is joined in this order: decoded prefix, retry count, decoded piece, app name,
        // decoded piece, channel.
        val url = StringBuilder(StringCipher.decrypt(byteArrayOf(), 180))
            .append(retryCount)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(),21))
            .append(this.appName)
            .append(StringCipher.decrypt(byteArrayOf(), 40))
            .append(AppInitializer.channel)
            .toString()
        WebNavigator.navigate(
            null,
            WebNavigator.RouteRequest(
                path = url,
                group = StringCipher.decrypt(byteArrayOf(), 19),
                action = StringCipher.decrypt(byteArrayOf(), 44)
            )
        )
    }

    fun reportCrashInfo() {
        // Assembled the same way as in reportDeviceInfo; only the decoded pieces, group and action
        // differ.
        val url = StringBuilder(StringCipher.decrypt(byteArrayOf(), 108))
            .append(retryCount)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(),36))
            .append(this.appName)
            .append(StringCipher.decrypt(byteArrayOf(), 139))
            .append(AppInitializer.channel)
            .toString()
        WebNavigator.navigate(
            null,
            WebNavigator.RouteRequest(
                path = url,
                group = StringCipher.decrypt(byteArrayOf(), 127),
                action = Base64KeyDecoder.decryptBase64(byteArrayOf(),176)
            )
        )
    }

    private const val DEFAULT_RETRY_COUNT = 1
}
