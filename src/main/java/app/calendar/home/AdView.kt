/*
 * Handles a choice from the zodiac picker. An out-of-range first option is ignored. Otherwise the
 * chosen zodiacRanges entry sets the model's zodiacName to its first three characters and triggers
 * loadLuckData. The whole entry is then stored in CalendarConstants.constellationRange, where
 * CalendarAdapter reads it.
 */
package app.calendar.home

import android.view.View
import app.calendar.knowledge.CalendarModel
import app.calendar.model.CalendarConstants
import app.picker.view.listener.OptionSelectListener

class AdView(private val homeFragment: HomeFragment): OptionSelectListener {
    override fun onOptionSelected(option1: Int, option2: Int, option3: Int, view: View?) {
        if (option1 < 0 || option1 >= (homeFragment.viewModel as CalendarModel).zodiacRanges.size) {
            return
        }
        (homeFragment.viewModel as CalendarModel).zodiacName.setValue((homeFragment.viewModel as CalendarModel).zodiacRanges[option1].substring(0, 3))
        (homeFragment.viewModel as CalendarModel).loadLuckData()
        CalendarConstants.constellationRange.setValue((homeFragment.viewModel as CalendarModel).zodiacRanges[option1])
    }
}
