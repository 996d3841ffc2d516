@file:JvmName("HiddenStringFunctions")

// Stand-in for hidden-string functions that the first commit calls but does not hold. They do not decode: each returns
// the stable token of app.util.hidden.HiddenStrings (the key in decimal, and where the array is not empty ':' and the
// bytes in hex).
package oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0

import app.util.hidden.HiddenStrings

fun o000ooO0(bytes: ByteArray, key: Int): String = HiddenStrings.token(bytes, key)
