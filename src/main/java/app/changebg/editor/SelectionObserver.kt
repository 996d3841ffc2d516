/*
 * Handles a new value from observed data by reporting events and showing the activity's adapter2
 * dialog. It then starts viewModel.processImage with that value on the IO dispatcher in
 * GlobalScope, so the work is not tied to the activity's lifecycle.
 */
package app.changebg.editor

import androidx.lifecycle.Observer
import app.binding.EventDispatcher
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import app.crypto.base64.Base64KeyDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectionObserver<T>(private val fragment: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(event: T) {
        // The observed type must be String, because any other value fails this cast.
        val value = event as String

        EventDispatcher.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 38))
        ResourceHelper.instance.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 137))

        fragment.adapter2.showForResult(fragment.supportFragmentManager,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 146)
        )
        val viewModel = fragment.viewModel
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.processImage(fragment, value)
        }
    }
}
