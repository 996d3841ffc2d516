package util.number.convert.floats

/** The float as a whole number (its fraction dropped), as a bounds value is stored. */
fun Float.requireFloat(): Int = toInt()
