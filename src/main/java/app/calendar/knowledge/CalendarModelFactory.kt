package app.calendar.knowledge

import o00oOo00.oOOoOO0O.ViewModelProvider
import o00oOo00.oOOoOO0O.ViewModel

class CalendarModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches when a supertype such as ViewModel itself is requested.
        if (modelClass.isAssignableFrom(CalendarModel::class.java)) {
            return CalendarModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
