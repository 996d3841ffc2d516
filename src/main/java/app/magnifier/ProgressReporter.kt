/*
 * Forwards each selected page index as a Float to the host's progressCallback, when one is set,
 * and logs it at debug level.
 */
package app.magnifier

import app.log3.LogManager
import app.crypto.base64.StringDecoder
import app.gallery.preview.listener.OnPageSelectListener

class ProgressReporter(val host: PhotoFragment) : OnPageSelectListener {
    override fun onPageSelected(p: Int) {
        host.progressCallback?.oO0oo0O(p.toFloat())
        LogManager.debug(StringDecoder.decode(byteArrayOf(), 98) + p)
    }
}
