@file:JvmName("HiddenStringFunctions")

// Stand-in for hidden-string functions that the first commit calls but does not hold. They do not decode: each returns
// the stable token of app.util.hidden.HiddenStrings (the key in decimal, and where the array is not empty ':' and the
// bytes in hex).
package OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0

import app.util.hidden.HiddenStrings

fun oO0OOOO0(bytes: ByteArray, key: Int): String = HiddenStrings.token(bytes, key)
