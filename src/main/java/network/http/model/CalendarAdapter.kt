package network.http.model

/** One parameter of a [CartoonRequest]. */
class CalendarAdapter {
    var value: Long = 0
}
