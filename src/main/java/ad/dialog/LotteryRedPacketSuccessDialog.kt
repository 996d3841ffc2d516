/*
 * Red-packet success dialog that shows a gold amount taken from its arguments and runs a
 * four-second tick sequence. newInstance puts the amount into the fragment arguments.
 * onActivityCreated then reads it, formats the subtitle, wires both click listeners to close with
 * code -2 and starts the ticks. onDestroyView disposes the tick subscription. Showing it still
 * goes through the base class's show() gate.
 */
package ad.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.lib.common.core.R
import app.ui.binding5.LotteryRedPacketSuccessBinding
import app.changebg.storage.EventTracker
import strings.codec.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketSuccessDialog : BaseBindingDialogFragment<LotteryRedPacketSuccessBinding>() {

    private var goldAmount: Float = 0F

    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketSuccessBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.libcommon_fragment_lottery_red_packet_suc,
            container,
            false
        )
    }

    /**
     * Created lazily in onActivityCreated and cleared in onDestroyView, so each view lifetime gets
     * a fresh container.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment as the view-tree lifecycle owner on extraView, so lookups
        // through that view find it.
        binding.extraView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        EventTracker.reportFail()

        // Falls back to 0 when arguments are missing or the key is absent.
        goldAmount = arguments?.getFloat(ByteStringDecoder.decode(byteArrayOf(), 200), 0F) ?: 0F
        val spannableStr = SpannableString("+${goldAmount}元")
        // Finds the start of the looked-up text. The span below enlarges everything from there to
        // the end of the string to 20dp, because the dip flag is true.
        val indexOfHasDeleted =
            spannableStr.indexOf(ByteStringDecoder.decode(byteArrayOf(), 155), startIndex = 0, ignoreCase = false)
        val sizeSpan = AbsoluteSizeSpan(20, true)
        spannableStr.setSpan(sizeSpan, indexOfHasDeleted, spannableStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.subtitleText.text = spannableStr

        binding.actionButton.setOnClickListener(DismissClickListener2(this))
        binding.titleText.setOnClickListener(CloseClickListener(this))

        binding.extraView.setGoldNum(goldAmount)
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // interval(0, 1s) emits immediately and then every second, and take(4) stops after ticks
        // 0, 1, 2 and 3.
        val time = 4L
        // The timer runs off the io scheduler but is observed on the main thread, because the tick
        // handler touches views.
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = RedPacketCountdownTick(this, time)
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops pending ticks from reaching a binding whose view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object RedPacketFactory {

        /**
         * Storing the amount in arguments rather than a field lets the framework restore it when
         * the fragment is recreated.
         */
        fun newInstance(goldAmount: Float): LotteryRedPacketSuccessDialog {
            val bundle = Bundle().apply {
                putFloat(ByteStringDecoder.decode(byteArrayOf(), 81), goldAmount)
            }
            return LotteryRedPacketSuccessDialog().apply {
                arguments = bundle
            }
        }
    }
}
