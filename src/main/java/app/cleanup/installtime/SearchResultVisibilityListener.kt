/*
 * Shows or hides host.uninstallSizeText based on the view model's sizeText. The text is shown only
 * when it is not empty and both ooOO0.oO0o0O0o checks against two decoded strings return false.
 */
package app.cleanup.installtime

import android.view.View
import app.manager.ui.AppManagerActivity
import androidx.lifecycle.Observer
import oo00OOO.oooo0OOo.ooOO0
import app.crypto.base64.StringDecoder

/**
 * 根据文本内容控制 uninstallSizeText 的显示
 */
class
SearchResultVisibilityListener<T> constructor(val host: AppManagerActivity) : Observer<String?> {

    // The observed value t is never read. Each call reads sizeText fresh from the view model, so
    // this works as a trigger to re-check that text.
    override fun onChanged(t: String?) {
        val hasValue =
                !host.viewModel.sizeText.oOoOo0().equals("", false)
        val `val` =
                host.viewModel.sizeText.oOoOo0()?.let {
                    ooOO0.oO0o0O0o(it,
                            StringDecoder.decode(byteArrayOf(87, 103), 127), false, 2)
                }!!
        val otherMatch =
                host.viewModel.sizeText.oOoOo0()?.let {
                    ooOO0.oO0o0O0o(it,
                            StringDecoder.decode(byteArrayOf(), 24), false, 2)
                }!!

        // All three conditions must hold for the text to show; if any one fails, the view is set
        // to GONE.
        if (hasValue and !`val` and !otherMatch) {
            host.uninstallSizeText.visibility = View.VISIBLE

            host.uninstallSizeText.text = host.viewModel.sizeText.oOoOo0()
        } else {
            host.uninstallSizeText.visibility = View.GONE
        }
    }
}
