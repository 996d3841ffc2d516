/*
 * Shows the lottery red-packet dialog. It reads a count from its arguments, runs a four-tick,
 * one-second timer that feeds DelayedShowAction, wires the animation and title views to their
 * click listeners, and writes a styled subtitle built from the count. The timer lives in a
 * CompositeDisposable that is created on activity creation and cleared when the view is destroyed,
 * so the ticks stop with the view. create() stores the count that is read back here.
 */
package ad.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.R
import app.cache2.AppProxy
import app.changebg.storage.EventTracker
import app.databinding2.LotteryRedPacketBinding
import app.strings.concat.StringConcat
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment : BaseBindingDialogFragment<ViewDataBinding>() {

    var timerDisposable: CompositeDisposable? = null
    var count = 5

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.reportShow()

        // Falls back to 5 when there are no arguments or the key is absent.
        count = arguments?.getInt(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 235), 5) ?: 5

        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }

        // interval(0, 1s).take(4) emits 0, 1, 2 and 3 at about 0 s, 1 s, 2 s and 3 s, and each
        // tick is handled on the main thread.
        timerDisposable?.add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(4L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = DelayedShowAction(this, 4L))
        )

        (binding as LotteryRedPacketBinding).animationView.setOnClickListener(AdClickListener(this))
        (binding as LotteryRedPacketBinding).titleView.setOnClickListener(DismissClickListener3(this))

        var textString = StringDecoder.decode(byteArrayOf(), 181) + count + ""

        if (!AppProxy.canStart()) {
            textString = StringConcat.concatDecoded(byteArrayOf(), 121, StringBuilder(), textString)
        }

        val ss = SpannableString(textString)
        val num = ss.indexOf(StringDecoder.decode(byteArrayOf(), 159))

        // Sets the single character after the marker to 54dp. For example, a marker at index 3
        // styles the range 4 to 5. If the marker is absent, num is -1 and the first character is
        // enlarged instead.
        ss.setSpan(AbsoluteSizeSpan(54, true), num + 1, num + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val countView: TextView = (binding as LotteryRedPacketBinding).subtitleView
        countView.text = ss
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing and nulling the container lets the next onActivityCreated build a fresh one.
        timerDisposable?.clear()
        timerDisposable = null
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, container, false)
    }

    companion object Factory {
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 193)
            StringDecoder.decode(byteArrayOf(), 83)
        }

        fun create(count: Int): LotteryRedPacketFragment {
            return LotteryRedPacketFragment().apply { arguments = Bundle().apply { putInt(StringDecoder.decode(byteArrayOf(), 157), count) } }
        }
    }
}
