/*
 * Builds a header bar by inflating a toolbar layout into this ConstraintLayout and setting it up
 * from XML attributes: a background drawable and an integer theme that decides which of the back
 * view and wallet view are shown. Clicks on the back and wallet views go to two separate
 * click-handler objects, each built with this toolbar. The toolbarListener field holds the
 * callbacks the caller supplies, and setWalletBalance passes new amounts on to the wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import app.ui.binding5.ToolbarBinding
import app.header.click.HeaderLeftClickListener
import app.header.click.HeaderRightClickListener

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init from common_toolbar_bg, or a white ColorDrawable when the attribute is
     * missing; assigning it later does not repaint rootLayout.
     */
    @JvmField
    var background: Drawable
    /**
     * Read once in init: 0 hides the wallet view, 2 hides the back view, and any other value shows
     * both.
     */
    @JvmField
    var theme: Int
    /**
     * Stays null until setToolbarListener is called.
     */
    @JvmField
    var toolbarListener: ToolbarListener? = null
    @JvmField
    var binding: ToolbarBinding

    /**
     * set the toolbar listener @ToolbarListener to get call back.
     *
     * @param listener: ToolbarListener
     */
    fun setToolbarListener(listener: ToolbarListener){
        toolbarListener = listener
    }

    /**
     * For updating wallet balance after initialized.
     *
     * @param value: Float
     * */
    fun setWalletBalance(value: Float){
        // The wallet view animates from the amount it currently shows to the new value instead of
        // jumping.
        binding.walletView.setUserGold(value)
    }

    /**
     * Get @CommonUserWalletView
     *
     * @return CommonUserWalletView
     * */
    fun getWalletView() = binding.walletView

    interface ToolbarListener {
        /**
         * callback after @CommonUserWalletView is clicked.
         *
         * */
        fun onWalletClick()

        /**
         * callback after @leftView is clicked.
         *
         * */
        fun onLeftClick()
    }

    init {
        val inflater = LayoutInflater.from(context)
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.libcommon_view_toolbar, this, true)
        binding = viewBinding as ToolbarBinding

        // The TypedArray is read in the next two lines and recycled further down; it must not be
        // used after recycle.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        background = a.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        theme = a.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)

        // For example, theme 0 gives wallet GONE and back VISIBLE, while theme 1 leaves both
        // VISIBLE.
        binding.walletView.visibility = if (theme == 0) View.GONE else View.VISIBLE
        binding.backView.visibility = if (theme == 2) View.GONE else View.VISIBLE

        binding.rootLayout.setBackground(this.background)



        a.recycle()

        // Each handler gets the toolbar itself rather than toolbarListener, so both clicks are
        // wired even before any listener is set.
        binding.backView.setOnClickListener(HeaderLeftClickListener(this))
        binding.walletView.setOnClickListener(HeaderRightClickListener(this))
    }
}
