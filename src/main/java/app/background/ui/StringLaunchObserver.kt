/*
 * Each new value, null included, starts a coroutine in a newly created MainScope that passes it to
 * mainViewModel.preloadImage.
 */
package app.background.ui

import androidx.lifecycle.Observer
import app.changebackground.edit.BackgroundEditActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StringLaunchObserver(
    val host: BackgroundEditActivity
) : Observer<String?> {
    override fun onChanged(value: String?) {
        MainScope().launch {
            host.mainViewModel.preloadImage(value)
        }
    }
}
