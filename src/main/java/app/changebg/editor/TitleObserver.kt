package app.changebg.editor

import app.changebg.BackgroundEditActivity
import o00oOo00.oOOoOO0O.oO0o0O0o

class TitleObserver(
    @JvmField val binding: BackgroundEditActivity,
) : oO0o0O0o<String?> {
    override fun onChanged(title: String?) {
        val targetView = binding.binding.titleView
        targetView.setText(title)
    }
}
