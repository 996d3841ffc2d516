/*
 * Shows a withdrawal dialog that reads an amount and a maximum from its arguments. It builds a
 * title with the maximum enlarged and colored, and a subtitle ending with the app's label. The
 * action button's text depends on whether the amount has reached the maximum. Clicks on the action
 * and close buttons go to listeners that receive this fragment, and both amounts are also passed
 * to a view in the binding.
 */
package app.award.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.award.dialog.BaseDialog
import app.base.AppComponentHolder
import app.base.DeviceInfo
import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import app.ui.binding5.BaseRedPacketDialogBinding
import app.util.animation.startAnimationWithDefaults
import app.util.bytes2.concat.BuilderStringDecoder
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cornucopia/fmt/withdraw")

class WithdrawFragment : BaseDialog<BaseRedPacketDialogBinding>() {

    /**
     * Both amounts start at 0 and keep that value when the fragment has no arguments, which makes
     * money >= maxAmount true.
     */
    @JvmField
    var maxAmount = DEFAULT_INT.toFloat()
    @JvmField
    var money = DEFAULT_INT.toFloat()

    override val background: Drawable
        get() = ColorDrawable(0)

    /**
     * Screen width less 74 dp, e.g. 1080 px at density 3 gives 1080 - 222 = 858 px.
     */
    override val width: Int
        get() = DeviceInfo.screenWidth - DensityUtils.dpToPx(
            AppComponentHolder.application, 74
        )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        Logger.log(Strings.decode(byteArrayOf(), 239))
        // Each key that is missing from the bundle yields 0f from getFloat.
        arguments?.let {
            money = it.getFloat(Strings.decode(byteArrayOf(), 226))
            maxAmount = it.getFloat(Strings.decode(byteArrayOf(), 153))
        }


        // Truncates toward zero, so a maximum of 30.9 shows as "30".
        val maxInfo = maxAmount.toInt().toString()
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 120, builder, maxInfo)
        val content = BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(), 41, builder)
        val highlightColor = Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 132))
        // Enlarges and colors the amount inside the title
        val spannable = SpannableString(content)
        // Color.parseColor returns 0 only for fully transparent black, and then the title stays
        // unstyled; an unparseable string makes it throw instead.
        if (highlightColor != 0) {
            // Only the first occurrence of the maximum is styled, and nothing is styled if the
            // text doesn't contain it.
            val indexStart = content.indexOf(maxInfo)
            if (indexStart >= 0) {
                val indexEnd = indexStart + maxInfo.length

                // 63 is a size in dip because of the true flag, and 33 equals
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // covered.
                spannable.setSpan(AbsoluteSizeSpan(63, true), indexStart, indexEnd, 33)
                BuilderStringDecoder.setColorSpan(highlightColor, spannable, indexStart, indexEnd, 33)

            }
        }
        binding.titleText.text = spannable

        val detailsBuilder = StringBuilder().append(Base64KeyDecoder.decode(byteArrayOf(), 214))
        // Label of the installed application, empty when it cannot be read
        val appName = try {
            val packageManager = AppComponentHolder.application.packageManager
            val packageInfo = packageManager.getPackageInfo(
                AppComponentHolder.application.packageName, 0
            )
            // A null applicationInfo, or a labelRes of 0 when the label is not a resource, throws
            // here, and the catch leaves the name empty.
            val labelRes = packageInfo.applicationInfo!!.labelRes
            AppComponentHolder.application.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val details = BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(), 166, detailsBuilder.append(appName))
        binding.subtitleText.text = details

        // Equality counts as reached, e.g. money 30 with maximum 30 takes the first text.
        if (money >= maxAmount) {
            binding.actionButton.text = Strings.decode(byteArrayOf(), 18)
        } else {
            binding.actionButton.text = Base64KeyDecoder.decode(byteArrayOf(), 139)
        }
        binding.actionButton.startAnimationWithDefaults(this)

        binding.actionButton.setOnClickListener(ConfirmClickListener(this))
        binding.closeButton.setOnClickListener(DismissClickListener3(this))


        // The view gets the amount as a float but the maximum truncated to an int.
        binding.zenveDorView.mMoney = money
        binding.zenveDorView.mMax = maxAmount.toInt()
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): BaseRedPacketDialogBinding {
        return DataBindingUtil.inflate<BaseRedPacketDialogBinding>(
            inflater,
            R.layout.libcommon_dialog_withdraw_cash,
            container,
            false
        )
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_INT = 0

        // Decoded once on class load, results unused
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 41)
            Strings.decode(byteArrayOf(), 233)
            Strings.decode(byteArrayOf(), 131)
        }
    }


}
