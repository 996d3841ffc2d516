/*
 * Shows a withdrawal prompt as a dialog fragment reachable through its route path. It reads a
 * balance and a maximum amount from its arguments and shows the maximum as an enlarged, colored
 * span inside a built sentence. It also shows a description ending in the app's label, picks the
 * button text by comparing balance with maximum, and wires copy and close listeners. All view work
 * happens in onActivityCreated, after the base class has produced mBinding through createBinding2;
 * every access casts it to HistoryTab.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import StringDecoder.ByteStringDecoder.StringDecoder

import app.analytics.event.report.tracker.EventTracker
import app.util.ui.AnimationHelper
import app.common.module.shared.databinding.HistoryTab
import ad.dialog.BaseBindingDialogFragment
import ui.dialog.click.WithdrawCashCopyListener
import ui.dialog.click.WithdrawCashDismissListener
import app.core.base.component.di.holder.AnimationMode
import app.core.base.component.di.holder.AppHolder
import app.util.ByteDecoderUtil
import app.util.strings.codec.text.AdsWorker
import ui.display.metrics.size.Dimensions

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment() {

    /**
     * Both fields are filled from arguments and stay 0 when arguments are null.
     */
    var balance = 0f
    var maxAmount = 0f

    override fun getDialogWidth(): Int {
        // For example, a 1080 px screen at density 3 gives 1080 - 222 = 858 px.
        return AnimationMode.screenWidth() - Dimensions.dpToPx(
            AppHolder.baseAppComponent.context(),
            74
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 212))
        // Without arguments both values stay 0, so balance >= maxAmount holds and the first button
        // text is used.
        arguments?.let {
            balance = it.getFloat(AdsWorker.decode(byteArrayOf(), 65))
            maxAmount = it.getFloat(AdsWorker.decode(byteArrayOf(), 2))
        }

        //构建withdrawal amount
        val strA = maxAmount.toInt().toString()
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 151, builder, strA)
        val strD = ByteDecoderUtil.appendDecodedAndBuild(byteArrayOf(), 132, builder)
        (mBinding as HistoryTab).tvAmount.let { digLayout ->
            val black = Color.parseColor(AdsWorker.decode(byteArrayOf(), 20))
            val ss = SpannableString(strD)
            // A parsed color of 0 skips both spans and leaves the text plain.
            if (black != 0) {
                // The spans cover only the first match, and none is applied when the digits are
                // absent from the built text.
                val startAIndex = strD.indexOf(strA)
                if (startAIndex >= 0) {
                    // The size is 63 dp because the second argument marks the value as
                    // density-independent.
                    ss.setSpan(
                        AbsoluteSizeSpan(63, true),
                        startAIndex,
                        startAIndex + strA.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ByteDecoderUtil.setForegroundSpan(
                        black,
                        ss,
                        startAIndex,
                        startAIndex + strA.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            digLayout.setText(ss)
        }

        //构建描述,包含app name
        val builder1 = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 103))
        // If any step throws, for example getString on a label resource id of 0, the name falls
        // back to an empty string and the description still builds.
        val appName = try {
            val packageManager: PackageManager =
                AppHolder.baseAppComponent.context().packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(
                AppHolder.baseAppComponent.context().packageName,
                0
            )
            val labelRes = packageInfo.applicationInfo.labelRes
            AppHolder.baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val s1 = ByteDecoderUtil.appendSuffixAndBuild(
            byteArrayOf(),
            121,
            builder1.append(appName)
        )
        (mBinding as HistoryTab).tvDescription.text = s1

        //是否达到最大值
        if (balance >= maxAmount) {
            (mBinding as HistoryTab).btnWithdraw.text = AdsWorker.decode(byteArrayOf(), 209)
        } else {
            (mBinding as HistoryTab).btnWithdraw.text = AdsWorker.decode(byteArrayOf(), 26)
        }
        AnimationHelper.startAnimation((mBinding as HistoryTab).btnWithdraw, this)


        //copy事件
        (mBinding as HistoryTab).btnWithdraw.setOnClickListener(WithdrawCashCopyListener(this))

        //dismiss事件
        (mBinding as HistoryTab).ivClose.setOnClickListener(WithdrawCashDismissListener(this))

        //设置钱和最大值
        (mBinding as HistoryTab).progressView.mMoney = balance
        (mBinding as HistoryTab).progressView.mMax = maxAmount.toInt()
    }


    /**
     * The transparent drawable leaves only the layout's own drawing visible around the content.
     */
    override fun getBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding2(
        inflater: LayoutInflater, group: ViewGroup?
    ): ViewDataBinding {
        // Passing false for attachment leaves adding the root view to the dialog machinery, and
        // null supplies no binding component.
        return HistoryTab.inflate(
            inflater,
            group,
            false,
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs once when the companion object is first initialized, and the decoded results are
         * discarded.
         */
        init {
            AdsWorker.decode(byteArrayOf(), 13)
            StringDecoder.decode(byteArrayOf(), 236)
            StringDecoder.decode(byteArrayOf(), 104)
        }
    }
}
