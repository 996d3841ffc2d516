/*
 * A RelativeLayout card that inflates a data-bound progress layout, binds itself as the model and
 * exposes observable fields for the layout. Setting mMoney updates mProgress and starts a
 * one-second decelerating count from 0 to its whole value. Setting mMax derives the label and bar
 * maximum. The label subtracts the current mMoney, so set mMoney before mMax.
 */
package app.zenvedor

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.crypto.base64.Base64KeyDecoder
import app.marquee.SeekBarAnimator
import app.award.rate.rule.ProgressTracker
import app.ui.R
import app.ui.binding5.CardBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

class ZenveDorView : RelativeLayout {
    private lateinit var binding: CardBinding

    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    // The setter only updates the derived fields; the stored value is left unchanged.
    var mMax: Int = 100
        set(value) {
            // Label is max minus current money, formatted, plus a decoded suffix; e.g. mMax = 100
            // with mMoney = 40f passes 60.0f to formatProgress.
            sMAX.set("${ProgressTracker.getInstance().formatProgress(value - mMoney)}${Base64KeyDecoder.decode("xqrf")}")
            // Bar maximum sits 30 below the given value, e.g. 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    var mMode: ObservableField<Int> = ObservableField(0)

    var animator: ValueAnimator? = null
    var mMoney: Float = 0f
        set(value) {
            field = value
            mProgress.set(field.toInt())
            // Truncates toward zero, so 0.9f gives 0 and no animation runs.
            val startValue = mMoney.toInt()

            if (animator != null) {
                // Ending jumps the previous animation to its final value before a new one replaces
                // it.
                animator!!.end()
            }
            // Zero or negative amounts skip the animation; mProgress already holds the final
            // value.
            if (startValue > 0) {
                animator = ValueAnimator.ofInt(0, startValue)
                if (animator != null) {
                    animator!!.setDuration(1000)
                    animator!!.setInterpolator(DecelerateInterpolator())
                    animator!!.setRepeatCount(0)
                    animator!!.addUpdateListener(SeekBarAnimator(this))
                    animator!!.start()
                }
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_layout_cash_progress, this, true) as CardBinding
        // The layout's binding expressions read the observable fields of this view.
        binding.bindModel(this)

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZenveDorLayout)
            // Mode is 0 when the attribute is absent, and stays 0 if reading throws.
            mMode.set(typedArray.getInt(R.styleable.ZenveDorLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally, so the styled attributes are released even when reading fails.
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        private val s = Base64KeyDecoder.decode("7bE=")
    }

}
