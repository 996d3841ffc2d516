/*
 * Shows the user's gold amount on a rounded, colored background and animates changes to it.
 * Construction reads the wallet color attribute, or a decoded default when it is absent. It turns
 * that color into a rounded-rectangle drawable with a 16dp radius, and hides the whole view when
 * the app flag is enabled. setUserGold then animates from the number currently shown in the title
 * text to the new value over one second.
 */
package lqd.wallet

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.feed.api.callback.AdLogger.parseFloatOrNull
import app.binding.AppInitializer as AppFlags
import app.crypto.base64.Base64KeyDecoder
import app.lottery.R
import app.lib.common.core.databinding.IconTextBinding
import app.marquee.click.AnimatorTextUpdater
import app.widget.shape.builder.AppHolder
import app.widget.shape.builder.RoundRectShapeBuilder


class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: IconTextBinding = IconTextBinding.inflate(LayoutInflater.from(context), this)
    var colorString: String

    init {
        // The view is visible only while the flag is off, and a GONE view still inflates and
        // styles its background below.
        visibility = if (!AppFlags.isFlagEnabled()) View.VISIBLE else View.GONE
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CommonUserWalletView
        )
        // A color set in the layout attribute wins, and the decoded fallback is used only when
        // that attribute is missing.
        this.colorString = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: Base64KeyDecoder.decryptBase64(ByteArray(0), 13)

        val rootLayout = binding.rootLayout
        val builder = RoundRectShapeBuilder().apply {
            shape = GradientDrawable.RECTANGLE
            // An empty or unparsable color becomes 0, which is fully transparent, so the
            // background gets no fill instead of failing construction.
            color = if (colorString.isNotEmpty()) {
                try {
                    Color.parseColor(colorString.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } else {
                0
            }
            var application: Application? = AppHolder.application
            if (application == null) {
                // No application stored yet: fall back to the framework's hidden accessors
                Log.w("DrawableBuilder", "reflectContext called")
                application = try {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                    }
                }
                // Storing the resolved application lets later views skip the reflection lookup
                // once one has succeeded.
                AppHolder.application = application
            }
            // Converts 16dp to pixels, so for example a density of 2.75 gives a 44 px corner
            // radius.
            radius = 16.0f * application.resources.displayMetrics.density
        }
        val drawable = GradientDrawable()
        drawable.setColor(builder.color)
        val radius = builder.radius
        // A zero radius leaves the drawable with its default square corners.
        if (radius != 0.0f) {
            drawable.cornerRadius = radius
        }
        drawable.shape = builder.shape
        rootLayout.background = drawable
        typedArray.recycle()
    }

    fun setUserGold(gold: Float) {
        // The animation starts from the number currently displayed, or from 0 when the text does
        // not parse, so text "12.5" with gold 20 animates from 12.5 to 20.
        val temp = parseFloatOrNull(binding.titleView.text.toString())
        val resultGold = ValueAnimator.ofFloat(temp ?: 0f, gold).apply {
            duration = 1000
            // The updater receives this view, so it can reach the view on each animation frame.
            addUpdateListener(AnimatorTextUpdater(this@CommonUserWalletView))
        }
        resultGold.start()
    }
}
