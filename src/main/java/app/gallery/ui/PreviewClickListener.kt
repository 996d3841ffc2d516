/*
 * Click handler that shows the host PreviewActivity's options dialog. Its first callback removes
 * the previewed item from SelectionManager, and its second does nothing.
 */
package app.gallery.ui

import android.view.View
import app.job.SelectionManager
import app.preview.PreviewActivity
import app.crypto.base64.StringDecoder

class PreviewClickListener(val host: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PreviewActivity.showOptionsDialog(
            host,
            StringDecoder.decode(byteArrayOf(), 134),
            {
                // currentPosition is read when the callback runs rather than at click time, so it
                // removes whichever item is shown then.
                val item = host.items[host.currentPosition]
                SelectionManager.getInstance().removeItem(item)
            },
            NoopAction
        )
    }

    object NoopAction : () -> Unit {
        override fun invoke() {}
    }
}
