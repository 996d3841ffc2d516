package network.http.model

/** The image processor's gender-swap request: the kind of request, its parameters and the gender wanted (sent as JSON). */
class CartoonRequest {
    var action: String = ""
    var items: Array<CalendarAdapter> = emptyArray()
    var gender: String = ""
}
