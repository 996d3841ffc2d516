/*
 * Shows the user's gold balance in a rounded container whose fill colour comes from XML, and hides
 * itself when AppIdentity.isRestricted() returns true. setUserGold animates from the amount on
 * screen to the new one over one second, and a separate listener object built with this view
 * receives each animation frame.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache2.AppIdentity
import com.github.forjrking.drawable.DrawableBuilder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.R
import app.databinding2.WalletBinding

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var walletColor: String
    @JvmField
    val binding: WalletBinding

    /**
     * For updating wallet balance after initialized.
     *
     * @param gold: Float
     * */
    fun setUserGold(gold: Float) {
        // The animation starts from the number now shown in goldText; text that does not parse as
        // a float, such as empty text, starts it at 0, so a shown "50" and gold 80 animate 50 to
        // 80.
        val currentGold = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        ValueAnimator.ofFloat(currentGold, gold).apply {
            duration = 1000L
            addUpdateListener(WalletBalanceAnimatorListener(this@CommonUserWalletView))
            start()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.libcommon_view_user_wallet, this, true)
        binding = dataBinding as WalletBinding
        // Visibility is decided only once, at construction.
        visibility = if (AppIdentity.isRestricted()) GONE else VISIBLE

        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // If common_wallet_color is missing, a fallback string from a helper call is used instead;
        // either value feeds solidColor below.
        walletColor = a.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 227)

        // walletColor is used only here, so changing the field later does not recolour the
        // container.
        binding.container.setBackground(DrawableBuilder()
            .shape(Shape.RECTANGLE)
            .solidColor(walletColor)
            .radius(16)
            .build())
        // Recycled only after every attribute has been read.
        a.recycle()
    }
}
