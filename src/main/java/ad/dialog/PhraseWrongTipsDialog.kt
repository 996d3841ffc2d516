/*
 * Tips dialog shown at the top of the screen with the close button hidden. When its activity is
 * created it starts a four-second countdown, dispatches an event, loads an ad into its container
 * and wires the close and confirm buttons. The countdown subscription lives in a
 * CompositeDisposable shared by onActivityCreated and onDestroyView. That container is created
 * when missing and cleared and dropped when the view is destroyed. Event names and keys come from
 * StringDecoder and EncodedStringResolver.
 */
package ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EventDispatcher
import app.databinding2.TipsKeyListener
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver
import ad.status.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhraseWrongTipsDialog : BaseBindingDialogFragment<TipsKeyListener>() {

    companion object {
        init {
            // Runs once when the companion is initialised, and its result is discarded.
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }

    /**
     * Holds the countdown subscription. It is created lazily in onActivityCreated, and
     * onDestroyView clears it and sets it to null so a recreated view gets a fresh container.
     */
    private var disposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.closeButton.visibility = View.GONE
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // interval(0, 1, SECONDS).take(4) emits 0, 1, 2, 3 at 0s, 1s, 2s and 3s and then
        // completes. It ticks on the io scheduler and is delivered on the main thread to
        // CountdownTextUpdater with a total of 4.
        disposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS).take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = CountdownTextUpdater(
                        this,
                        4
                    )
                )
        )
        // Fires one event each time the activity is created for this dialog, before the ad load
        // starts.
        EventDispatcher.dispatchEvent(
            EncodedStringResolver.resolve(byteArrayOf(), 79),
            mapOf(
                EncodedStringResolver.resolve(
                    byteArrayOf(),
                    137
                ) to StringDecoder.decode(byteArrayOf(), 57)
            )
        )
        // Loads the ad into binding.container with this fragment as host. StatusTipCallback only
        // reacts to the showed-success status.
        AdLoader.loadAd(
            EncodedStringResolver.resolve(
                byteArrayOf(),
                249
            ), binding.container, this, callback = StatusTipCallback
        )
        // Both buttons dispatch their own event, then set code -2 before dismissing, so the close
        // and confirm paths end with the same code.
        binding.closeButton.setOnClickListener {
            EventDispatcher.dispatchEvent(
                StringDecoder.decode(
                    byteArrayOf(),
                    184
                ), mapOf(
                    EncodedStringResolver.resolve(
                        byteArrayOf(),
                        194
                    ) to EncodedStringResolver.resolve(
                        byteArrayOf(),
                        46
                    )
                )
            )
            dismissWithCode(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            EventDispatcher.dispatchEvent(
                EncodedStringResolver.resolve(
                    byteArrayOf(),
                    135
                ), mapOf(
                    EncodedStringResolver.resolve(
                        byteArrayOf(),
                        70
                    ) to EncodedStringResolver.resolve(
                        byteArrayOf(),
                        188
                    )
                )
            )
            dismissWithCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops countdown ticks from reaching the binding after the view is gone.
        // Nulling lets the next onActivityCreated build a new container.
        disposable?.clear()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. A null dialog or window skips
        // this.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Inflates without attaching to container, leaving placement to the dialog.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): TipsKeyListener {
        return TipsKeyListener.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Stateless callback that dispatches an event only for SHOWED_SUCCESS and ignores every other
     * status.
     */
    object StatusTipCallback : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
            when (status) {
                AdStatus.SHOWED_SUCCESS -> {
                    EventDispatcher.dispatchEvent(
                        EncodedStringResolver.resolve(
                            byteArrayOf(),
                            37
                        ), mapOf(
                            StringDecoder.decode(
                                byteArrayOf(),
                                79
                            ) to EncodedStringResolver.resolve(
                                byteArrayOf(),
                                209
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
