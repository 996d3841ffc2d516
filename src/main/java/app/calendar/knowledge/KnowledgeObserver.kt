/*
 * Turns each observed time value into a yellow-calendar load on the owner.
 */
package app.calendar.knowledge

import androidx.lifecycle.Observer
import app.calendar.model.TimeEntity

 class KnowledgeObserver<T>(private var owner: CalendarModel) :
    Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not a TimeEntity throws ClassCastException here.
        val time = (value as TimeEntity).formatDate()
        owner.loadYellowCalendar(time)
    }
}
