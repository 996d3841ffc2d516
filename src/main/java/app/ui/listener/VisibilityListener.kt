package app.ui.listener

import app.support.strings.decoder.core.Decoder
import android.view.View
import app.appmanager.AppManagerActivity
import strings.codec.StringCodec

/**
 * Shows the size text label only when its value is non-empty and starts with neither of two prefixes.
 *
 * @property owner Activity controlling visibility.
 */
class VisibilityListener<T>(private val owner: AppManagerActivity) : StringDecoder.observer.ChangeListener {
    override fun onChanged(key: Any?) {
        val selected = owner.viewModel.title.value != ""
        val illCat = owner.viewModel.title.value?.startsWith(Decoder.decode(byteArrayOf(-121, -73), 175))
        val isSelected = selected and !illCat!!

        val isSelectedText = owner.viewModel.title.value?.startsWith(StringCodec.decode(byteArrayOf(), 76))
        if (isSelected and !isSelectedText!!) {
            owner.sizeText.visibility = View.VISIBLE
            owner.sizeText.text = owner.viewModel.title.value
        }
        else {
            owner.sizeText.visibility =  View.GONE
        }
    }
}
