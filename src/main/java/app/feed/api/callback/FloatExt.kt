package app.feed.api.callback

/** The float rounded to the nearest whole number (halves up). */
fun Float.toRoundedInt(): Int = Math.round(this)
