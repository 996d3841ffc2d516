/*
 * Creates one CalendarImpl lazily on the first api read, then reuses it.
 */
package app.calendar.repo

import app.calendar.repo.impl.CalendarImpl

class ApiHolder  {


    private val apiLazy = lazy {
        CalendarImpl()
    }

    val api: CalendarApi
        get() = apiLazy.value
}
