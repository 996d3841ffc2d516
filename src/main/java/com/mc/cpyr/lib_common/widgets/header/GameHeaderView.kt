/*
 * A header bar that inflates the header layout into itself through data binding and exposes
 * setters that push an icon, money text, text colour, backgrounds and click listeners onto the
 * bound child views. The binding is assigned in init, so every setter can be called right after
 * construction. Each setter dereferences its binding field with !!, so a layout that lacks that
 * view throws when the setter runs.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding

class GameHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    lateinit var binding: LibcommonFragmentHeaderBinding

    init {
        // Passing this with attachToRoot true adds the inflated layout as children of the header
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ),
            R.layout.libcommon_fragment_header,
            this,
            true
        )
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.icon!!.setImageResource(resId)
    }

    /**
     * Returns the header typed as ViewGroup, so callers can add it to containers without a cast.
     */
    val view: ViewGroup
        get() = this

    /**
     * One colour goes to the label, money and subtitle so the three texts stay matched.
     */
    fun setTxColor(@ColorInt color: Int) {
        binding.txtLabel!!.setTextColor(color)
        binding.money!!.setTextColor(color)
        binding.txtSub!!.setTextColor(color)
    }

    fun setMoney(money: String) {
        binding.money!!.text = money
    }

    fun setImageBackgroundColor(@ColorInt color: Int) {
        ui.util.view.color.ViewColors.applyBackgroundColor(binding.bgLayout!!, color)
    }

    fun setImageBackground(@DrawableRes id: Int) {
        binding.bgLayout!!.setBackgroundResource(id)
    }

    fun setGo2CornucopiaBackground(@DrawableRes id: Int) {
        binding.go2Cornucopia!!.setBackgroundResource(id)
    }

    fun setGo2CornucopiaClickListener(clickListener: View.OnClickListener?) {
        binding.go2Cornucopia!!.setOnClickListener(clickListener)
    }

    fun setGo2CornucopiaText(text: String) {
        binding.go2Cornucopia!!.text = text
    }

    fun setWithdrawClickListener(clickListener: View.OnClickListener?) {
        binding.withdraw!!.setOnClickListener(clickListener)
    }
}
