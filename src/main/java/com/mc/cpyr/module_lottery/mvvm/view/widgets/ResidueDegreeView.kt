/*
 * Compound view that inflates a layout holding a switch and a tip text into itself, then seeds its
 * two properties from styled XML attributes. Each property setter pushes its value straight into a
 * child view, and a switch listener supplied by the caller is handed on to the switch. The child
 * views must be looked up before either property is assigned, because both setters write into
 * them.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import app.common.base.lottery.LotteryIds
import app.common.base.lottery.ResidueIds
import app.common.base.lottery.StyleableIds

class ResidueDegreeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var tipsText: AppCompatTextView
    private var switchCompat: SwitchCompat


    /**
     * Defaults to 50. A negative value is still stored, but the tip text keeps its previous
     * content.
     */
    var autoNum = 50
        set(value) {
            field = value

            if (value < 0) return
            // The tip is the text returned by the helper call followed by the count, so a value of
            // 7 appends "7".
            tipsText.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 42) + value
        }

    var autoLottery = true
        set(value) {
            field = value
            switchCompat.isChecked = value
        }

    init {
        val view = View.inflate(context, ResidueIds.lottery_view_residue_degree, this)
        val a = context.obtainStyledAttributes(attrs, StyleableIds.ResidueDegreeView)

        // These lookups come before the two assignments below, because both setters dereference
        // the child views.
        switchCompat = view.findViewById(LotteryIds.residue_degree_sv)
        tipsText = view.findViewById(LotteryIds.residue_degree_tv)

        autoNum = a.getInt(StyleableIds.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = a.getBoolean(StyleableIds.ResidueDegreeView_isAuto, true)

        // The typed array is recycled only after both attributes have been read.
        a.recycle()
    }

    /**
     * Replaces any earlier listener. Setting autoLottery afterwards also fires it if the checked
     * state changes.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchCompat.setOnCheckedChangeListener(listener)
    }
}
