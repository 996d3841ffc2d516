package app.background.ui

import androidx.lifecycle.Observer
import app.changebackground.edit.BackgroundEditActivity

class TitleTextObserver(val host: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(text: String?) {
        host.binding.titleView.text = text
    }
}
