/*
 * Copies each new string, null included, into the host's title view text.
 */
package app.background.ui

import androidx.lifecycle.Observer
import app.changebg.BackgroundEditActivity

class TitleTextObserver(val host: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(text: String?) {
        host.binding.titleView.text = text
    }
}
