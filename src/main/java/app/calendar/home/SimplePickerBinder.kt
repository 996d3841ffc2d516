/*
 * Binds the star picker's layout: the guide Space is stored on the home fragment, cancel dismisses
 * the picker and confirm submits then dismisses.
 */
package app.calendar.home

import android.view.View
import android.widget.Space
import android.widget.TextView
import app.databinding.R
import app.picker.builder.listener.AdListener

class SimplePickerBinder(private val home: HomeFragment) : AdListener {
    override fun bind(view: View) {
        val tvCancel = view.findViewById<TextView>(R.id.tv_pickerview_cancel)
        val tvSubmit = view.findViewById<TextView>(R.id.tv_pickerview_confirm)
        home.spaceStarView = view.findViewById<Space>(R.id.sp_guide_view)
        tvCancel.setOnClickListener {
            home.pvStarChoose.dismissPicker()
        }
        tvSubmit.setOnClickListener {
            // Submitting comes before dismissal, so the chosen value is handed on first.
            home.pvStarChoose.submitSelection()
            home.pvStarChoose.dismissPicker()
        }
    }
}
