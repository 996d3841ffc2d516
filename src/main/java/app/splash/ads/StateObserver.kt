package app.splash.ads

import ad.loader.core.AdLoader
import app.core.values.Result2
import app.base.ui.databinding.HistoryTab
import app.crypto.base64.StringDecoder
import support.lifecycle.ChangeListener

class StateObserver(private val fragment: SplashAdFragment) : ChangeListener<Result2> {

    override fun onChanged(value: Result2) {
        fragment.timeoutTask?.timeoutFlag?.compareAndSet(false, true)
        val state = value as Result2
        if (state.isSuccess) {
            AdLoader.getInstance()
                .showBanner(StringDecoder.decode(byteArrayOf(), 250), (fragment.requireBinding() as HistoryTab).adContainer, fragment.viewLifecycleOwner, StateChangeHandler(fragment))
        } else {
            fragment.getBtnObserver().onResult(-3)
            fragment.showDialog()
        }
    }
}
