/*
 * Sets up the date picker's layout when it is bound, keeping the guide Space on the home fragment.
 * The two mode labels act as a pair: clicking one selects it, clears the other and passes the mode
 * plus the bound view to changeLunarMode. Cancel only dismisses the picker.
 */
package app.calendar.home

import android.view.View
import android.widget.Space
import android.widget.TextView
import app.databinding.R
import app.picker.builder.listener.AdListener

class CalendarPickerBinder(private val home: HomeFragment) : AdListener {
    override fun bind(view: View) {
        val tvCancel = view.findViewById<TextView>(R.id.tv_pickerview_cancel)
        val tvSubmit = view.findViewById<TextView>(R.id.tv_pickerview_confirm)
        val tvChoiceTradition = view.findViewById<TextView>(R.id.tv_pickerview_choose_tradition)
        val tvChoiceGregorian = view.findViewById<TextView>(R.id.tv_pickerview_choose_gregorian)
        home.spaceTimeView = view.findViewById<Space>(R.id.sp_guide_view)

        // The picker opens in Gregorian mode, so only that label starts highlighted.
        tvChoiceGregorian.isSelected = true
        tvChoiceTradition.isSelected = false

        tvChoiceTradition.setOnClickListener {
            val isTradition = true
            tvChoiceGregorian.isSelected = !isTradition
            tvChoiceTradition.isSelected = isTradition
            home.changeLunarMode(isTradition, view)
        }
        tvChoiceGregorian.setOnClickListener {
            val isTradition = false
            tvChoiceGregorian.isSelected = !isTradition
            tvChoiceTradition.isSelected = isTradition
            home.changeLunarMode(isTradition, view)
        }
        tvCancel.setOnClickListener {
            home.pvDateChoose.dismissPicker()
        }
        // Confirm submits the picked value first and then dismisses the picker.
        tvSubmit.setOnClickListener {
            home.pvDateChoose.submitSelection()
            home.pvDateChoose.dismissPicker()
        }
    }
}
