/*
 * Shows a routed dialog that reports a current amount against a cap. Both values are read from
 * fragment arguments and formatted into a highlighted title and a subtitle that shows the
 * remaining gap and the cap. They are then passed to an info view. The action and close buttons
 * get their own click listeners, and the action button is animated using the view's lifecycle
 * owner. onStop cancels and drops the info view's animator, so it does not keep running once the
 * dialog stops.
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
import app.module.lib.common.R
import app.award.dialog.BaseDialog
import app.base.AppComponentHolder
import app.base.DeviceInfo
import app.binding.EventDispatcher
import app.binding.AppInitializer
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import app.ui.binding5.BaseWalletBinding
import app.util.animation.startAnimationWithDefaults
import app.util.bytes2.StringHelper
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialog<BaseWalletBinding>() {

    /**
     * With no arguments this stays 0, and the remaining amount then formats as 0.
     */
    @JvmField
    var maxAmount = 0f
    @JvmField
    var currentAmount = 0f

    /**
     * Leaves a combined 74 dp margin out of the full screen width.
     */
    override val width: Int
        get() = DeviceInfo.screenWidth - DensityUtils.dpToPx(AppComponentHolder.application, 74)


    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments both amounts keep their defaults, and Bundle.getFloat returns 0 for a
        // missing key.
        val bundle = arguments
        if (bundle != null) {
            currentAmount = bundle.getFloat(Base64KeyDecoder.decode(byteArrayOf(), 21))
            maxAmount = bundle.getFloat(Base64KeyDecoder.decode(byteArrayOf(), 132))
        }
        EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 67))
        val format = Strings.decode(byteArrayOf(), 117)

        val text = String.format(
            Locale.getDefault(), format, currentAmount
        )
        // Appending an empty string leaves title equal to text, so indexOf returns 0 and the 63 dp
        // size and color spans cover the whole title.
        val title = text + ""
        (binding as BaseWalletBinding).run {
            val titleColor = Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 123))
            val titleSpan = SpannableString(title)
            if (titleColor != 0) {
                val start = title.indexOf(text)
                if (start >= 0) {
                    titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, text.length + start, 33)
                    StringHelper.setColorSpan(titleColor, titleSpan, start, text.length + start, 33)
                }
            }
            titleView.text = titleSpan
            val data = maxAmount
            // The remaining amount is clamped at zero: a cap of 10 with a current amount of 3.5
            // formats 6.5, while a current amount of 12 formats 0.
            val st = String.format(
                Locale.getDefault(), Strings.decode(byteArrayOf(), 114),
                if (data >= currentAmount) data - currentAmount else 0f
            )
            // toInt truncates, so a cap of 10.9 is shown as 10 here and also in mMax.
            val mult = data.toInt().toString()
            val builder = StringBuilder()
            StringHelper.appendDecoded(byteArrayOf(), 17, builder, st)
            val subT = builder.append(Strings.decode(byteArrayOf(), 116)).append(mult).append('元').toString()
            val subtitleColor = Color.parseColor(Strings.decode(byteArrayOf(), 39))
            val targets = arrayOf<String?>(st, mult)
            val subtitleSpan = SpannableString(subT)
            if (subtitleColor != 0) {
                // Each target is colored only at its first occurrence in subT, and the loop stops
                // at the first target it cannot find, so later targets stay unstyled.
                for (target in targets) {
                    if (target != null) {
                        val start = subT.indexOf(target)
                        if (start < 0) {
                            break
                        }
                        StringHelper.setColorSpan(subtitleColor, subtitleSpan, start, target.length + start, 33)
                    }
                }
            }
            subtitleView.text = subtitleSpan
            var actionText = Base64KeyDecoder.decode(byteArrayOf(), 98)
            // The decoded label is extended with more decoded text only while the initializer
            // reports that it is not yet initialized.
            if (!AppInitializer.isInitialized()) {
                actionText = StringHelper.buildWithDecoded(byteArrayOf(), 95, StringBuilder(), actionText)
            }
            actionButton.text = actionText
            actionButton.setOnClickListener(AwardDialogClickListener(this@MoneyTaskDialog))
            closeButton.setOnClickListener(DismissClickListener2(this@MoneyTaskDialog))
            actionButton.startAnimationWithDefaults(viewLifecycleOwner)
            // The info view gets the unrounded current amount but the truncated cap.
            infoView.mMoney = currentAmount
            infoView.mMax = maxAmount.toInt()
        }

    }

    override fun onStop() {
        super.onStop()
        (binding as BaseWalletBinding).run {
            // Cancelling stops a running animator when the dialog stops, and clearing the field
            // releases the reference.
            infoView.animator?.cancel()
            infoView.animator = null
        }
    }

    companion object {
        const val initialValue = 0

        init {
            Strings.decode(byteArrayOf(), 121)
            Base64KeyDecoder.decode(byteArrayOf(), 15)
            Base64KeyDecoder.decode(byteArrayOf(), 142)
        }
    }
    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding2(inflater: LayoutInflater, group: ViewGroup?): BaseWalletBinding {
        // attachToParent is false, so group only supplies layout parameters and the inflated root
        // is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, group, false)
    }

}
