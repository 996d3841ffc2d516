/*
 * Lets a ViewModelProvider build CalendarModel, and refuses any other class.
 */
package app.calendar.knowledge

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class CalendarModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when a supertype such as ViewModel is requested.
        if (modelClass.isAssignableFrom(CalendarModel::class.java)) {
            return CalendarModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
