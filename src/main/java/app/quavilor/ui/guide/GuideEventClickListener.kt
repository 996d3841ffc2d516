package app.quavilor.ui.guide

import android.view.View
import app.cache2.EventDispatcher
import lib.text.StringDecoder

internal object GuideEventClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 3))
    }
}
