package app.location.city.rx

import app.resource.state.Resource
import o00oOo00.oOOoOO0O.oO0O000

/** Holds the state of the daily forecast that the forecast handlers post to: Loading, then Success. */
object NotifyAppBindingBase {
    val likeView = oO0O000<Resource<Any?>>()
}
