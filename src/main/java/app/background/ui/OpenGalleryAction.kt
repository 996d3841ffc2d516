/*
 * Click handler that dispatches a decoded event name through EventDispatcher, then opens a
 * GalleryDialogFragment on the activity's fragment manager and subscribes to its observe stream
 * with IgnoreIntConsumer, so emitted values are not acted on here.
 */
package app.background.ui

import android.view.View
import app.binding.EventDispatcher
import app.changebg.BackgroundEditActivity
import app.crypto.base64.StringDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

internal class OpenGalleryAction(private val activity: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        EventDispatcher.instance
            .dispatch(StringDecoder.decode(byteArrayOf(), 132))
        val fragment = GalleryDialogFragment.newInstance(
            StringDecoder.decode(byteArrayOf(), 164)
        )
        fragment.observe(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 98))
            .subscribe(IgnoreIntConsumer)
    }
}
