/*
 * Builds the tips dialog from its inflated binding, hides the close view, then starts a four-tick,
 * one-second timer whose ticks go to PhraseWrongTipsTickHandler on the main thread. On setup it
 * logs an event and asks DialogLauncher to fill the container layout, and the launcher's result
 * callback can log a second event. Each button logs its own event before setting the result and
 * dismissing. The timer lives in a CompositeDisposable that is created in onActivityCreated and
 * disposed in onDestroyView, so the ticks stop when the view is torn down.
 */
package app.award.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding5.WrongTipsBaseBinding
import app.ui.dialog2.DialogLauncher
import app.binding.EventDispatcher
import app.feed.api.callback.AdLogUtil
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/** Tips dialog shown at the top of the screen; both of its buttons dismiss it with a negative result. */
class PhraseWrongTipsDialog : BaseDialog<WrongTipsBaseBinding>() {

    /**
     * Holds the countdown subscription; it is null before setup and after onDestroyView, so each
     * new view gets a fresh container.
     */
    private var timerDisposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val closeView = binding.closeView
        closeView.visibility = View.GONE
        // Reuses a container that is still present, so a second setup adds to it instead of
        // replacing it.
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        timerDisposable?.let {
            // With a count of 4, the interval emits 0, 1, 2 and 3 at about 0 s, 1 s, 2 s and 3 s,
            // then completes.
            val count = 4L
            // One tick per second, starting immediately, for `count` ticks
            it.add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = PhraseWrongTipsTickHandler(this@PhraseWrongTipsDialog, count))
            )
        }
        // Logs one event with a single parameter pair as soon as the dialog's views are set up.
        EventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 155),
            AdLogUtil.paramsOf(
                StringDecoder.decode(byteArrayOf(), 121) to oO0OOOO0.oOo00OO(byteArrayOf(), 46)
            )
        )
        // Hands the container layout and this dialog to DialogLauncher; the result lambda receives
        // a state, and that state's ordinal decides whether to log.
        DialogLauncher.instance.show(
            StringDecoder.decode(byteArrayOf(), 102),
            binding.containerLayout,
            this@PhraseWrongTipsDialog,
            result = { state ->
                // Only the fourth load state is reported
                if (state.ordinal == 3) {
                    EventDispatcher.dispatchEvent(
                        oO0OOOO0.oOo00OO(byteArrayOf(), 0),
                        AdLogUtil.paramsOf(
                            oO0OOOO0.oOo00OO(byteArrayOf(), 105) to StringDecoder.decode(byteArrayOf(), 32)
                        )
                    )
                }
            })
        // The close view was set to GONE above, so this listener can only fire once something
        // makes the view visible again.
        binding.closeView.setOnClickListener {
            EventDispatcher.dispatchEvent(
                oO0OOOO0.oOo00OO(byteArrayOf(), 41),
                AdLogUtil.paramsOf(
                    StringDecoder.decode(byteArrayOf(), 63) to oO0OOOO0.oOo00OO(byteArrayOf(), 65)
                )
            )
            // The result is set before dismissing so that it is already recorded when the
            // dismissal starts.
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        // The action button logs a different event but ends the dialog the same way as the close
        // view.
        binding.actionButton.setOnClickListener {
            EventDispatcher.dispatchEvent(
                StringDecoder.decode(byteArrayOf(), 17),
                AdLogUtil.paramsOf(
                    oO0OOOO0.oOo00OO(byteArrayOf(), 98) to StringDecoder.decode(byteArrayOf(), 186)
                )
            )
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any remaining ticks, so the handler never updates a view that has been
        // torn down; nulling the field matters because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * The dialog's window exists by onStart, so the gravity is applied here; if there is no dialog
     * or window, the null checks skip the change.
     */
    override fun onStart() {
        super.onStart()
        (dialog?.getWindow()?.attributes)?.gravity = Gravity.TOP
    }

    /**
     * Passes false for attach-to-root because the fragment attaches the returned view itself.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): WrongTipsBaseBinding {
        return WrongTipsBaseBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TAG = oO0OOOO0.oOo00OO(byteArrayOf(), 38)
    }
}
