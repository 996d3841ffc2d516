/*
 * Receives media scan completion callbacks and does nothing with the path or URI.
 */
package app.media

import android.media.MediaScannerConnection
import android.net.Uri

object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {

    }
}
