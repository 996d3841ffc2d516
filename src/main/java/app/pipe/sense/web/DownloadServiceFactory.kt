/*
 * Looks up the download service through the router by path, returning null whenever the routed
 * result is not a DownloadService.
 */
package app.pipe.sense.web

import app.crypto.base64.Base64KeyDecoder
import app.router.RouteNavigator

object DownloadServiceFactory : () -> DownloadService? {

    override fun invoke(): DownloadService? {
        return RouteNavigator.getInstance()
            .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 35))
            .navigation() as? DownloadService
    }
}
