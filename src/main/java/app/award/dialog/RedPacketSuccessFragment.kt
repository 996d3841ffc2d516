/*
 * Shows a red-packet success dialog that reads a float amount from its arguments. It displays the
 * amount as a "+amount元" subtitle with a sized span and passes it to the extra view. A four-tick,
 * one-second countdown runs on the title and ends by enabling the title and giving it a close
 * icon. Clicks on the title and the action button go to dismiss listeners. The countdown
 * subscription is kept in a CompositeDisposable that is disposed and cleared in onDestroyView.
 */
package app.award.dialog

import app.ui.binding5.AbstractTipsBinding
import app.storage5.StoreHelper
import app.crypto.base64.StringDecoder
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RedPacketSuccessFragment : BaseDialog() {
    companion object Factory {
        init {
            StringDecoder.decrypt(byteArrayOf(), 3)
            StringDecoder.decrypt(byteArrayOf(), 77)
        }

        /**
         * Builds the fragment with the amount stored as a float argument, which onActivityCreated
         * reads back later.
         */
        fun newInstance(goldNum: Float): RedPacketSuccessFragment {
            val arguments = Bundle()
            arguments.putFloat(StringDecoder.decrypt(byteArrayOf(), 110), goldNum)
            val fragment = RedPacketSuccessFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Holds the countdown subscription. It is null until onActivityCreated runs and again after
     * onDestroyView.
     */
    var disposable: CompositeDisposable? = null
    var goldNum: Float = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as AbstractTipsBinding).extraView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
            this
        )

        StoreHelper.logRemoved()

        // Falls back to 0 when there are no arguments or the key is absent.
        goldNum = arguments?.getFloat(StringDecoder.decrypt(byteArrayOf(), 221), 0f) ?: 0f

        // Float-to-string concatenation gives text such as "+1.5元".
        val spannableString = SpannableString(goldNum.let {
            "+" + it + "元"
        })
        val startIndex = spannableString.indexOf(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 214)
        )
        // The span runs from the found index to the end of the text at 20 density-independent
        // pixels, because the dip flag is true.
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            startIndex,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (binding as AbstractTipsBinding).subtitleText.text = spannableString
        (binding as AbstractTipsBinding).let {
            it.titleText.setOnClickListener(
                DismissClickListener2(
                    this
                )
            )
            it.actionButton.setOnClickListener(DismissClickListener3(this))

            it.extraView.setGoldNum(goldNum)
        }

        // An existing container is reused. After onDestroyView has nulled it, a fresh one is
        // created.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        val disposable = disposable
        // The interval emits 0, 1, 2 and 3, the first one immediately, on an io thread. The
        // results are observed on the main thread so the views can be updated. The title shows 3,
        // 2, 1, then "0", and on tick 3 it is enabled, cleared and given the close icon.
        disposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { it: Long ->
                        (binding as AbstractTipsBinding).titleText.text = ((4 - it - 1).toString())
                        if (it == (4 - 1).toLong()) {
                            (binding as AbstractTipsBinding).titleText.isEnabled = true
                            (binding as AbstractTipsBinding).titleText.text = ""
                            (binding as AbstractTipsBinding).titleText.setBackgroundResource(
                                app.award.R.drawable.libcommon_lottery_red_packet_close_icon
                            )
                        }
                    }
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops the countdown before the views it updates are torn down.
        disposable?.dispose()
        disposable = null
    }

    override fun onViewDestroyed() {
    }

    /**
     * Inflates the layout as AbstractTipsBinding without attaching it to the container.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return AbstractTipsBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
