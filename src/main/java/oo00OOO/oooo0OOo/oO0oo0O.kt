package oo00OOO.oooo0OOo

/** Whether this text holds [other] (the shrunk name of the text library's contains). */
fun String.oO0oo0O(other: String): Boolean = contains(other)
