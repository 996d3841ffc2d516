package app.util.lang.core.strings

/** A builder that starts with this text. */
fun String.StringBuilders(): StringBuilder = StringBuilder(this)
