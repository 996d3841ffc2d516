/*
 * Handles a load result for the splash fragment. On success it shows a banner in the frame layout
 * and attaches a StateChangeHandler for later events. On failure it reports -3 and shows the
 * dialog.
 */
package app.splash.ads

import ad.loader.core.AdLoader
import app.core.values.Result2
import app.ui.databinding5.ImageFrameBinding as HistoryTab
import app.crypto.base64.StringDecoder
import androidx.lifecycle.Observer

class StateObserver(private val fragment: SplashAdFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // This sets the flag only if it is still false, and skips the step when no flag exists.
        fragment.timeoutFlag?.compareAndSet(false, true)
        val state = value as Result2<*>
        if (state.isSuccess) {
            AdLoader.getInstance()
                .showBanner(StringDecoder.decode(byteArrayOf(), 250), (fragment.requireBinding() as HistoryTab).frameLayout, fragment.viewLifecycleOwner, StateChangeHandler(fragment))
        } else {
            SplashAdFragment.getBtnObserver(fragment).onResult(-3)
            SplashAdFragment.showDialog(fragment)
        }
    }
}
