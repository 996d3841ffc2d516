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
class VisibilityListener<T>(private val owner: AppManagerActivity) : StringDecoder.events.ChangeListener {
    override fun onChanged(key: Any?) {
        val selected = AppManagerActivity.getViewModel(owner).sizeLabel.value != ""
        val illCat = AppManagerActivity.getViewModel(owner).sizeLabel.value?.startsWith(Decoder.decode(byteArrayOf(-121, -73), 175))
        val isSelected = selected and !illCat!!

        val isSelectedText = AppManagerActivity.getViewModel(owner).sizeLabel.value?.startsWith(StringCodec.decode(byteArrayOf(), 76))
        if (isSelected and !isSelectedText!!) {
            AppManagerActivity.getSizeText(owner).visibility = View.VISIBLE
            AppManagerActivity.getSizeText(owner).text = AppManagerActivity.getViewModel(owner).sizeLabel.value
        }
        else {
            AppManagerActivity.getSizeText(owner).visibility =  View.GONE
        }
    }
}
