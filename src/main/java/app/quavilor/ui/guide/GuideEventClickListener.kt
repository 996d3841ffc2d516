/*
 * A stateless click listener that only reports a fixed event to EventDispatcher on every click.
 */
package app.quavilor.ui.guide

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder

internal object GuideEventClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 3))
    }
}
