/*
 * Integer callback that logs a warning carrying the received value, then marks the page view model
 * as loading.
 */
package app.notify.cover

import app.crypto.base64.Base64KeyDecoder
import app.trace.Cache_NotifyCoverFragment
import app.crypto.base64.StringDecoder

internal class NotifyPermissionLambda(
    private val fragment: ActivityLauncher
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        // The received integer is appended to the decoded message text.
        Cache_NotifyCoverFragment.logWarn(
            StringDecoder.decode(byteArrayOf(), 163),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 159) + p1
        )
        ActivityLauncher.getPageViewModel(fragment).loadingState.setValue(true)
    }

}
