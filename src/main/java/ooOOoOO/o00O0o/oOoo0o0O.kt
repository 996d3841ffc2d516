package ooOOoOO.o00O0o

import java.nio.charset.Charset

/** Shrunk name of the charsets holder: o000ooO0 is UTF-8. */
object oOoo0o0O {
    @JvmField
    val o000ooO0: Charset = Charsets.UTF_8
}
